package app.invoice

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimerViewModel2Test {
    @Test
    fun taskAddedTickedAndDeleted() {
        val vm = TimerViewModel2(ApplicationProvider.getApplicationContext<Application>())
        vm.beginSession(42)
        vm.updateTitle("Write invoice")
        awaitMain { vm.sessionState.value.map { it.title to it.isDone } == listOf("Write invoice" to false) }
        vm.setChecked(vm.sessionState.value.single(), true)
        awaitMain { vm.sessionState.value.single().isDone }
        vm.remove(vm.sessionState.value.single())
        awaitMain { vm.sessionState.value.isEmpty() }
    }
}

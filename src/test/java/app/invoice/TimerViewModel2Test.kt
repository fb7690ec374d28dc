package app.invoice

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

    @Test
    fun quickSessionSwitchShowsOnlyTheLastSessionsTasks() {
        val vm = TimerViewModel2(ApplicationProvider.getApplicationContext<Application>())
        vm.beginSession(7)
        vm.updateTitle("Old")
        awaitMain { vm.sessionState.value.map { it.title } == listOf("Old") }
        vm.beginSession(8)
        vm.updateTitle("New")
        awaitMain { vm.sessionState.value.map { it.title } == listOf("New") }
        val seen = mutableListOf<List<String>>()
        val watcher = CoroutineScope(Dispatchers.Unconfined).launch { vm.sessionState.collect { seen += it.map { task -> task.title } } }
        vm.beginSession(7)
        vm.beginSession(8)
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        watcher.cancel()
        assertEquals(listOf(listOf("New")), seen)
    }
}

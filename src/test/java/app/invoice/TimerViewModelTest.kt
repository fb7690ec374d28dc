/*
 * Drives TimerViewModel's countdown by advancing Robolectric's main looper clock. A running timer
 * loses exactly the idled time and a stopped one loses none. Reaching zero switches from the work
 * phase to a stopped 5-minute break.
 */
package app.invoice

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TimerViewModelTest {
    private val vm = TimerViewModel(ApplicationProvider.getApplicationContext<Application>())

    // As the timer screen's start button does (ActionLambda kind 2).
    private fun start() {
        vm.running.value = true
        vm.timerJob = vm.viewModelScope.launch(block = TimerCountdownJob(vm))
    }

    @Test
    fun stopKeepsTimeLeftAndZeroFlipsPhase() {
        start()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        vm.stopTimer()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        // Only the 3 s idled before the stop count: 1,500,000 − 3,000 = 1,497,000 ms.
        assertEquals(25 * 60_000L - 3_000, vm.remainingMillis.value)

        // With 2 s left, two seconds of idling run the work phase out, so isWork and running turn
        // false and 5 minutes are loaded.
        vm.remainingMillis.value = 2_000
        start()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertFalse(vm.isWork.value)
        assertFalse(vm.running.value)
        assertEquals(5 * 60_000L, vm.remainingMillis.value)
    }
}

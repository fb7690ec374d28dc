/*
 * Holds timer state shared with TimerCountdownJob: remaining milliseconds starting at 25 minutes,
 * a running flag, the work or break phase, and the launched job that stopTimer cancels.
 */
package app.invoice

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class TimerViewModel(application: Application) : AndroidViewModel(application) {
    val remainingMillis = MutableStateFlow(25 * 60 * 1000L)
    @JvmField
    val running = MutableStateFlow(false)
    val isWork = MutableStateFlow(true)
    @JvmField
    var timerJob: Job? = null
    fun stopTimer() {
        running.value = false
        timerJob?.cancel()
    }
}

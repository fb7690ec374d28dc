package app.invoice

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Counts down 25 minute work and 5 minute break phases; state changes come from TimerCountdownJob.
 */
class TimerViewModel(application: Application) : AndroidViewModel(application) {
    private val _countdown = MutableStateFlow(25 * 60 * 1000L)
    val remainingMillis = _countdown
    private val _isRunning = MutableStateFlow(false)
    @JvmField
    val running = _isRunning
    private val _isWork = MutableStateFlow(true)
    val isLongSession = _isWork
    @JvmField
    var timerJob: Job? = null
    /**
     * Clearing the running flag also ends a countdown loop between ticks.
     */
    fun stopTimer() {
        _isRunning.value = false
        timerJob?.cancel()
    }
}

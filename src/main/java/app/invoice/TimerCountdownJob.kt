package app.invoice

import kotlinx.coroutines.delay

internal class TimerCountdownJob(private val viewModel: TimerViewModel) {
    suspend operator fun invoke() {
        val timerState = viewModel.countdown
        val runningState = viewModel.isRunning
        // Ticks once per second and stops early when the running flag is cleared.
        while (timerState.value > 0 && runningState.value) {
            delay(1000)
            timerState.value = timerState.value - 1000
        }
        // Only a finished countdown flips phase; a stop leaves the remaining time intact.
        if (timerState.value <= 0) {
            viewModel.stop()
            viewModel.isWork.value = !viewModel.isWork.value
            timerState.value = if (viewModel.isWork.value) 25 * 60 * 1000L else 5 * 60 * 1000L
        }
    }
}

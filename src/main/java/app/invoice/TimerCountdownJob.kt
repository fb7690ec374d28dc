/*
 * Counts remainingMillis down by 1000 each second while running stays true, and switches phase
 * once it reaches zero.
 */
package app.invoice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class TimerCountdownJob(private val viewModel: TimerViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val timerState = viewModel.remainingMillis
        val runningState = viewModel.running
        while (timerState.value > 0 && runningState.value) {
            delay(1000)
            timerState.value = timerState.value - 1000
        }
        // Skipped when stopped early; otherwise flips isWork and loads 25 minutes for work or 5
        // for a break.
        if (timerState.value <= 0) {
            viewModel.stopTimer()
            viewModel.isWork.value = !viewModel.isWork.value
            timerState.value = if (viewModel.isWork.value) 25 * 60 * 1000L else 5 * 60 * 1000L
        }
    }
}

package app.invoice

import kotlinx.coroutines.CoroutineScope

internal class CurrentSessionCollector(private val viewModel: TimerViewModel2, private val key: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A single read, not a subscription; the list stays as it is until this runs again.
        viewModel.sessionState.value = viewModel.taskDao.tasksFor(key)
    }
}

package app.invoice

import app.db.TaskDao

internal class CurrentSessionCollector(private val viewModel: TimerViewModel2, private val key: Long) {
    suspend operator fun invoke() {
        // A single read, not a subscription; the list stays as it is until this runs again.
        viewModel.sessionState.value = (viewModel.sessionRepo.dao as TaskDao).tasksFor(key)
    }
}

package app.invoice

import app.db.TaskDao
import app.db.TaskEntity

internal class UpdateSessionTitleJob(
    private val viewModel: TimerViewModel2,
    private val sessionId: Long,
    private val title: String,
) {
    suspend operator fun invoke() {
        (viewModel.sessionRepo.dao as TaskDao).updateSession(TaskEntity(false, title, 0L, sessionId))
        // Reloading the task list shows the change, since sessionState is a snapshot and not a
        // live query.
        viewModel.beginSession(sessionId)
    }
}

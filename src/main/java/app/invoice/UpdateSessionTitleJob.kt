package app.invoice

import app.db.TaskEntity
import kotlinx.coroutines.CoroutineScope

internal class UpdateSessionTitleJob(
    private val viewModel: TimerViewModel2,
    private val sessionId: Long,
    private val title: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.taskDao.insertTask(TaskEntity(0L, sessionId, title, false))
        // Reloading the task list shows the change, since sessionState is a snapshot and not a
        // live query.
        viewModel.beginSession(sessionId)
    }
}

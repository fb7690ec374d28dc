package app.invoice

import app.db.TaskEntity
import kotlinx.coroutines.CoroutineScope

internal class ToggleSessionJob(
    private val viewModel: TimerViewModel2,
    private val task: TaskEntity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.taskDao.upsertTaskEntity(
            TaskEntity(task.id, task.projectId, task.title, !task.isDone),
        )
        viewModel.beginSession(task.projectId)
    }
}

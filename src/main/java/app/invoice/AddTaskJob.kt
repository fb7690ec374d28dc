package app.invoice

import app.db.TaskEntity
import kotlinx.coroutines.CoroutineScope

internal class AddTaskJob(
    private val viewModel: TaskViewModel,
    private val projectId: Long,
    private val title: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new task always starts as not done.
        viewModel.taskDao.insertTask(TaskEntity(0L, projectId, title, false))
        // Reloading the task list shows the change, since tasks is a snapshot and not a
        // live query.
        viewModel.loadTasks(projectId)
    }
}

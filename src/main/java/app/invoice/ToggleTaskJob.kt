/*
 * Flips a task's done flag by upserting a copy with isDone negated, then reloads its project's
 * tasks so the list shows the change.
 */
package app.invoice

import app.db.TaskEntity
import kotlinx.coroutines.CoroutineScope

internal class ToggleTaskJob(
    private val viewModel: TaskViewModel,
    private val task: TaskEntity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.taskDao.upsertTaskEntity(
            TaskEntity(task.id, task.projectId, task.title, !task.isDone),
        )
        viewModel.loadTasks(task.projectId)
    }
}

/*
 * Deletes one task through the task DAO, then reloads the tasks of its project so the shown list
 * no longer has it.
 */
package app.invoice

import app.db.TaskEntity
import kotlinx.coroutines.CoroutineScope

internal class DeleteTaskJob(private val viewModel: TaskViewModel, private val task: TaskEntity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.taskDao.deleteTask(task)
        viewModel.loadTasks(task.projectId)
    }
}

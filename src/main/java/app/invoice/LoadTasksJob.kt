/*
 * Reads the tasks of one project once and replaces the view model's tasks value with them.
 */
package app.invoice

import kotlinx.coroutines.CoroutineScope

internal class LoadTasksJob(private val viewModel: TaskViewModel, private val projectId: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tasks.value = viewModel.taskDao.tasksFor(projectId)
    }
}

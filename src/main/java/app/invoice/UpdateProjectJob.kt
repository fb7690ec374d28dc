/*
 * Writes an edited project through the project DAO's update; SessionViewModel.save launches it for
 * Project items.
 */
package app.invoice

import app.db.Project
import kotlinx.coroutines.CoroutineScope

internal class UpdateProjectJob(
    private val viewModel: SessionViewModel,
    private val project: Project,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.projectDao.updateProject(project)
    }
}

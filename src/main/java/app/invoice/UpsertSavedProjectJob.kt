/*
 * Inserts or updates a saved project template, either launched from save or awaited through
 * upsertSavedProject.
 */
package app.invoice

import app.db.SavedProject
import kotlinx.coroutines.CoroutineScope

internal class UpsertSavedProjectJob(
    private val viewModel: SessionViewModel,
    private val project: SavedProject,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.savedProjectDao.upsertSavedProject(project)
    }
}

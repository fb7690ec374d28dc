/*
 * Implements the suspend function type so an instance can be launched directly as a coroutine
 * block; it never reads the scope argument.
 */
package app.invoice

import app.db.SavedProject
import kotlinx.coroutines.CoroutineScope

/**
 * Removes the given saved project through savedProjectDao.
 */
internal class DeleteSavedProjectJob(private val repository: SessionViewModel, private val project: SavedProject) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.savedProjectDao.deleteSavedProject(project)
    }
}

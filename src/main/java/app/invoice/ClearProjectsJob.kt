package app.invoice

import app.db.SavedProject

/**
 * Removes the given saved project through the running session data source.
 */
internal class ClearProjectsJob(private val repository: SessionViewModel, private val projectUpdate: SavedProject) {
    suspend operator fun invoke() {
        repository.runningSessionDao.observeTimeLogs().deleteCurrent(projectUpdate)
    }
}

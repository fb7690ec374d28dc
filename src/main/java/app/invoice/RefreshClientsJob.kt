package app.invoice

import app.db.RunningSessionDao
import app.db.SavedProject

internal class RefreshClientsJob(
    private val viewModel: SessionViewModel,
    private val project: SavedProject,
) {
    suspend operator fun invoke() {
        (viewModel.runningSessionDao.dao as RunningSessionDao).updateTimeLog(project)
    }
}

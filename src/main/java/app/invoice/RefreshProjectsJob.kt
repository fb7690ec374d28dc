package app.invoice

import app.db.Project
import app.db.ProjectDao

internal class RefreshProjectsJob(
    private val viewModel: SessionViewModel,
    private val project: Project,
) {
    suspend operator fun invoke() {
        (viewModel.projectDao.value as ProjectDao).updateProject(project)
    }
}

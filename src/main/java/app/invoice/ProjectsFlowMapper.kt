package app.invoice

import app.db.ProjectDao
import kotlinx.coroutines.flow.Flow

internal class ProjectsFlowMapper(private val kind: Int, private val projectDao: ProjectDao) {
    /**
     * The argument is a client id when kind is 0 and a project id otherwise.
     */
    operator fun invoke(it: Int): Flow<Any?> {
        val dao = projectDao
        // kind 0 lists the projects of a client, any other kind watches a single project
        return when (kind) {
            0 -> dao.projectsForClient(it)
            else -> dao.projectById(it)
        }
    }
}

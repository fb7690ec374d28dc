/*
 * Room data access for projects: live queries by client and by id, and one save method that picks
 * insert or update by the project's id.
 */
package app.db

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

// The projects DAO.
@Suppress("UNCHECKED_CAST")
class ProjectDao(val __db: RoomDatabase) {
    val insertAdapter = InsertAdapter(3)
    val writeAdapter = DeleteOrUpdateAdapter(5)

    /**
     * The query is re-run and its result re-emitted each time the projects table changes.
     */
    fun projectsForClient(clientId: Int): Flow<List<Project>> =
        createFlow(__db, false, arrayOf("projects"), ReadQuery(clientId, 1)) as Flow<List<Project>>

    fun getProject(id: Int): Flow<Project?> =
        createFlow(__db, false, arrayOf("projects"), ReadQuery(id, 2)) as Flow<Project?>

    // A new project (id 0) is inserted, any other is updated.
    suspend fun updateProject(project: Project) {
        performSuspending(__db, false, true, ProjectTransaction(this, project, if (project.projectId == 0) 0 else 1))
    }
}

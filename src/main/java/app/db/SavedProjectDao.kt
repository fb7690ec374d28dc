package app.db

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import navigation.KeyGetter

// The saved projects (project templates) DAO.
@Suppress("UNCHECKED_CAST")
class SavedProjectDao(val __db: RoomDatabase) {
    /**
     * SavedProjectDaoCall picks one of these three adapters by its kind.
     */
    val insertAdapter = InsertAdapter(4)
    val updateAdapter = DeleteOrUpdateAdapter(6)
    val deleteAdapter = DeleteOrUpdateAdapter(1)

    fun allTemplates(): Flow<List<SavedProject>> =
        createFlow(__db, false, arrayOf("saved_projects"), KeyGetter(20)) as Flow<List<SavedProject>>

    // Inserts a new template (id 0) or replaces the one with its id.
    suspend fun upsertSavedProject(project: SavedProject) {
        // Kind 0 is the insert branch of SavedProjectDaoCall, run in a write transaction.
        performSuspending(__db, false, true, SavedProjectDaoCall(this, project, 0))
    }

    suspend fun deleteSavedProject(project: SavedProject) {
        // Kind 2 takes the delete branch, which matches the row by id alone.
        performSuspending(__db, false, true, SavedProjectDaoCall(this, project, 2))
    }
}

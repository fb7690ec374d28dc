package app.db

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import navigation.KeyGetter

// The saved projects (project templates) DAO.
@Suppress("UNCHECKED_CAST")
class RunningSessionDao(val __db: RoomDatabase) {
    val insertDao = InsertAdapter(4)
    val updateDao = DeleteAdapter(6)
    val deleteDao = DeleteAdapter(1)

    fun allTemplates(): Flow<List<SavedProject>> =
        createFlow(__db, false, arrayOf("saved_projects"), KeyGetter(20)) as Flow<List<SavedProject>>

    // Inserts a new template (id 0) or replaces the one with its id.
    suspend fun updateTimeLog(project: SavedProject) {
        performSuspending(__db, false, true, ProjectDaoCall(this, project, 0))
    }

    suspend fun deleteCurrent(project: SavedProject) {
        performSuspending(__db, false, true, ProjectDaoCall(this, project, 2))
    }
}

/*
 * Room data access for tasks: a one-shot read of a project's tasks, and insert, upsert and delete,
 * each run as a write transaction through TaskDaoCall.
 */
package app.db

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

// The tasks DAO.
@Suppress("UNCHECKED_CAST")
class TaskDao(val __db: RoomDatabase) {
    val insertAdapter = InsertAdapter(6)
    val updateAdapter = DeleteOrUpdateAdapter(3)
    val deleteAdapter = DeleteOrUpdateAdapter(2)

    /**
     * Read-only and not a Flow, so callers see changes only by calling it again.
     */
    suspend fun tasksFor(projectId: Long): List<TaskEntity> =
        performSuspending(__db, true, false, ProjectRowsQuery(projectId, 0)) as List<TaskEntity>

    suspend fun insertTask(task: TaskEntity) {
        performSuspending(__db, false, true, TaskDaoCall(this, task, 0))
    }

    suspend fun upsertTaskEntity(task: TaskEntity) {
        performSuspending(__db, false, true, TaskDaoCall(this, task, 1))
    }

    suspend fun deleteTask(task: TaskEntity) {
        performSuspending(__db, false, true, TaskDaoCall(this, task, 2))
    }
}

/*
 * Performs one write of a single task through taskDao's adapters, chosen by kind. Insert and
 * update yield Unit, while delete returns whatever the delete adapter's handle call returns.
 */
package app.db

import androidx.sqlite.SQLiteConnection

// kind selects the operation: 0 = insert, 1 = update, anything else = delete
class TaskDaoCall(private val taskDao: TaskDao, private val task: TaskEntity, private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        0 -> { taskDao.insertAdapter.insert(connection, task); Unit }
        1 -> { taskDao.updateAdapter.handle(connection, task); Unit }
        else -> taskDao.deleteAdapter.handle(connection, task)
    }
}

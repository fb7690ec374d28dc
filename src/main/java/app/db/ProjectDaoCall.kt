package app.db

import androidx.sqlite.SQLiteConnection

// kind selects the operation: 0 = insert, 1 = update, anything else = delete
class ProjectDaoCall(private val projectDao: RunningSessionDao, private val project: SavedProject, private val kind: Int) : (SQLiteConnection) -> Any? {
    /**
     * Only insert hands back the DAO's result; update and delete always yield Unit.
     */
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        0 -> projectDao.insertDao.insert(connection, project)
        1 -> { projectDao.updateDao.handle(connection, project); Unit }
        else -> { projectDao.deleteDao.handle(connection, project); Unit }
    }
}

/*
 * Runs one write on a saved project against the given connection, for SavedProjectDao to pass to
 * performSuspending.
 */
package app.db

import androidx.sqlite.SQLiteConnection

// kind selects the operation: 0 = insert, 1 = update, anything else = delete
class SavedProjectDaoCall(private val savedProjectDao: SavedProjectDao, private val project: SavedProject, private val kind: Int) : (SQLiteConnection) -> Any? {
    /**
     * Only the insert branch returns a value, the insert adapter's result; the other branches
     * return Unit.
     */
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        0 -> savedProjectDao.insertAdapter.insert(connection, project)
        1 -> { savedProjectDao.updateAdapter.handle(connection, project); Unit }
        else -> { savedProjectDao.deleteAdapter.handle(connection, project); Unit }
    }
}

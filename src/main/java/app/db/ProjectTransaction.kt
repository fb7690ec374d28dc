/*
 * Runs one project write on the SQLiteConnection passed in: kind 0 inserts through the
 * repository's insertAdapter and returns its result, and any other kind hands the project to
 * writeAdapter and returns Unit.
 */
package app.db

import androidx.sqlite.SQLiteConnection

class ProjectTransaction(val repository: ProjectDao, val project: Project, val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val connection = arg as SQLiteConnection
        when (kind) {
            0 -> {
                // returns the adapter's result for the inserted project
                return repository.insertAdapter.insertAndReturnId(connection, project)
            }
            else -> {
                repository.writeAdapter.handle(connection, project)
                return Unit
            }
        }
    }
}

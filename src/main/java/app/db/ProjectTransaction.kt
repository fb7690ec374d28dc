package app.db

import androidx.sqlite.SQLiteConnection
import callback.ConnectionAction

class ProjectTransaction(val repository: ProjectDao, val project: Project, val kind: Int) :
    ConnectionAction {
    override fun invoke(arg: Any?): Any? {
        val connection = arg as SQLiteConnection
        when (kind) {
            0 -> {
                // returns the adapter's result for the inserted project
                return repository.insertAdapter.g(connection, project)
            }
            else -> {
                repository.writeAdapter.f(connection, project)
                return Unit
            }
        }
    }
}

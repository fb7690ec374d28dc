/*
 * Writes a new endTime to the time log row with the given id, binding endTime first and id second.
 * It then closes the statement in finally and returns Unit.
 */
package app.db

import androidx.sqlite.SQLiteConnection

class TimeLogEndUpdate(private val endTime: Long, private val id: Long) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        val _stmt = connection.prepare("UPDATE time_logs SET endTime = ? WHERE id = ?")
        try {
            var _argIndex = 1
            _stmt.bindLong(_argIndex, endTime)
            _argIndex = 2
            _stmt.bindLong(_argIndex, id)
            _stmt.step()
        } finally {
            _stmt.close()
        }
        return Unit
    }
}

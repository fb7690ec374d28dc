/*
 * Sets the note of one time log row, found by id, on the given connection.
 */
package app.db

import androidx.sqlite.SQLiteConnection

class TimeLogTextUpdate(private val text: String, private val id: Long) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        val _stmt = connection.prepare("UPDATE time_logs SET note = ? WHERE id = ?")
        // The finally block closes the statement even when binding or stepping throws.
        try {
            _stmt.bindText(1, text)
            _stmt.bindLong(2, id)
            _stmt.step()
        } finally {
            _stmt.close()
        }
        return Unit
    }
}

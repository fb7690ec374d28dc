/*
 * Runs one of two read queries for a single project on a raw SQLite connection and turns every
 * result row into an entity list. The constructor fixes the project id and the query choice.
 * invoke then prepares the statement, binds the id, looks up column positions by name, steps
 * through the rows and closes the statement in a finally block. The result is typed Any?, so
 * callers must cast it to List<TaskEntity> or List<TimeLog> to match the kind they passed.
 */
package app.db

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

// kind 0 loads the project's tasks, any other value its time logs
class ProjectRowsQuery(private val projectId: Long, private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        0 -> {
            val _stmt = connection.prepare("SELECT * FROM tasks WHERE projectId = ?")
            try {
                _stmt.bindLong(1, projectId)
                // Column positions are looked up once before the loop. A missing column throws,
                // and the finally block still closes the statement.
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfProjectId = getColumnIndexOrThrow(_stmt, "projectId")
                val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfIsDone = getColumnIndexOrThrow(_stmt, "isDone")
                val _result = ArrayList<TaskEntity>()
                // A project with no tasks leaves the loop at once and returns an empty list.
                while (_stmt.step()) {
                    val _item: TaskEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpProjectId: Long
                    _tmpProjectId = _stmt.getLong(_columnIndexOfProjectId)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpIsDone: Boolean
                    val _tmp: Int
                    // isDone is stored as an integer, and any nonzero value maps to true: 1 or 2
                    // become true, and 0 becomes false.
                    _tmp = _stmt.getLong(_columnIndexOfIsDone).toInt()
                    _tmpIsDone = _tmp != 0
                    _item = TaskEntity(_tmpId,_tmpProjectId,_tmpTitle,_tmpIsDone)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        else -> {
            // Rows come back with the latest start time first.
            val _stmt = connection.prepare("SELECT * FROM time_logs WHERE projectId = ? ORDER BY startTime DESC")
            try {
                _stmt.bindLong(1, projectId)
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfProjectId = getColumnIndexOrThrow(_stmt, "projectId")
                val _columnIndexOfClientId = getColumnIndexOrThrow(_stmt, "clientId")
                val _columnIndexOfStartTime = getColumnIndexOrThrow(_stmt, "startTime")
                val _columnIndexOfEndTime = getColumnIndexOrThrow(_stmt, "endTime")
                val _columnIndexOfNote = getColumnIndexOrThrow(_stmt, "note")
                val _result = ArrayList<TimeLog>()
                while (_stmt.step()) {
                    val _item: TimeLog
                    val _tmpId: Int
                    // The Long id is narrowed with toInt, which keeps only the low 32 bits, so
                    // values past Int.MAX_VALUE wrap around.
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpProjectId: Long
                    _tmpProjectId = _stmt.getLong(_columnIndexOfProjectId)
                    val _tmpClientId: Long
                    _tmpClientId = _stmt.getLong(_columnIndexOfClientId)
                    val _tmpStartTime: Long
                    _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
                    val _tmpEndTime: Long
                    _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
                    val _tmpNote: String?
                    if (_stmt.isNull(_columnIndexOfNote)) {
                        _tmpNote = null
                    } else {
                        _tmpNote = _stmt.getText(_columnIndexOfNote)
                    }
                    _item = TimeLog(_tmpId,_tmpProjectId,_tmpClientId,_tmpStartTime,_tmpEndTime,_tmpNote)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }
}

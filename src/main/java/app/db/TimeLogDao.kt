/*
 * Room data access for time logs: a live list of all logs, a live list per project, an insert that
 * returns the new row id, and a session update through Wrapper.
 */
package app.db

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import webkit.provider.Wrapper

// The time logs DAO.
@Suppress("UNCHECKED_CAST")
class TimeLogDao(val __db: RoomDatabase) {
    val insertAdapter = InsertAdapter(7)

    fun observeTimeLogs(): Flow<List<TimeLog>> = Wrapper(this).observeTimeLogs() as Flow<List<TimeLog>>

    /**
     * The Int project id is widened to Long for ProjectRowsQuery; the flow re-emits when time_logs
     * changes.
     */
    fun entriesFor(projectId: Int): Flow<List<TimeLog>> =
        createFlow(__db, false, arrayOf("time_logs"), ProjectRowsQuery(projectId.toLong(), 1)) as Flow<List<TimeLog>>

    suspend fun insertTimeLog(log: TimeLog): Long =
        performSuspending(__db, false, true) { insertAdapter.insertAndReturnId(it, log) }

    // Writes the end time, and the note unless it is null.
    suspend fun updateSession(id: Long, time: Long, text: String?) = Wrapper(this).updateSession(id, time, text)
}

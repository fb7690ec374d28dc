package app.db

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import navigation.KeyGetter

// The time logs DAO.
@Suppress("UNCHECKED_CAST")
class ItemDao(val __db: RoomDatabase) {
    val insertAdapter = InsertAdapter(7)

    fun observeTimeLogs(): Flow<List<TimeLog>> =
        createFlow(__db, false, arrayOf("time_logs"), KeyGetter(21)) as Flow<List<TimeLog>>

    fun entriesFor(projectId: Int): Flow<List<TimeLog>> =
        createFlow(__db, false, arrayOf("time_logs"), ProjectRowsQuery(projectId.toLong(), 1)) as Flow<List<TimeLog>>

    suspend fun insertTimeLog(log: TimeLog): Long =
        performSuspending(__db, false, true) { insertAdapter.insertAndReturnId(it, log) }

    suspend fun updateSession(id: Long, time: Long, text: String?) {
        performSuspending(__db, false, true, TimeLogEndUpdate(time, id))
        if (text != null) performSuspending(__db, false, true, TimeLogTextUpdate(text, id))
    }
}

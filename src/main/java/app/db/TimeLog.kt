/*
 * Room entity for the time_logs table. Start and end times are stored as Long values, note may be
 * null, and an id of 0 lets the database generate the key.
 */
package app.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "time_logs")
data class TimeLog(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "projectId")
    val projectId: Long,
    @ColumnInfo(name = "clientId")
    val clientId: Long,
    @ColumnInfo(name = "startTime")
    val startTime: Long,
    @ColumnInfo(name = "endTime")
    val endTime: Long,
    @ColumnInfo(name = "note")
    val note: String? = null
)

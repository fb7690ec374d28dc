package com.me.adhd.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import app.db.DatabaseDaos
import app.db.ItemDao
import app.db.ProjectDao
import app.db.RunningSessionDao
import app.db.SchemaCallback
import app.db.TaskDao

class AppDatabase_Impl : AppDatabase() {
    private val clientDao by lazy { DatabaseDaos(this) }
    private val projectDao by lazy { ProjectDao(this) }
    private val runningSessionDao by lazy { RunningSessionDao(this) }
    private val timeEntryDao by lazy { ItemDao(this) }
    private val taskDao by lazy { TaskDao(this) }

    override fun createOpenDelegate(): RoomOpenDelegate = SchemaCallback(this)

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), *TABLES)

    override fun clearAllTables() = performClear(false, *TABLES)

    // For SchemaCallback: the tracker's init is protected in RoomDatabase.
    fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    override fun clientDao() = clientDao
    override fun projectDao() = projectDao
    override fun runningSessionDao() = runningSessionDao
    override fun timeEntryDao() = timeEntryDao
    override fun taskDao() = taskDao

    private companion object {
        val TABLES = arrayOf("clients", "projects", "project_notes", "saved_projects", "time_logs", "tasks")
    }
}

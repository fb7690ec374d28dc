/*
 * Concrete database: each DAO is built on first request and reused afterwards, schema opening is
 * delegated to SchemaCallback, and one table list feeds both change tracking and clearing.
 * SchemaCallback reaches the protected tracker setup through initInvalidationTracker.
 */
package com.me.adhd.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import app.db.ClientDao
import app.db.TimeLogDao
import app.db.ProjectDao
import app.db.SavedProjectDao
import app.db.SchemaCallback
import app.db.TaskDao

class AppDatabase_Impl : AppDatabase() {
    private val clientDao by lazy { ClientDao(this) }
    private val projectDao by lazy { ProjectDao(this) }
    private val savedProjectDao by lazy { SavedProjectDao(this) }
    private val timeLogDao by lazy { TimeLogDao(this) }
    private val taskDao by lazy { TaskDao(this) }

    override fun createOpenDelegate(): RoomOpenDelegate = SchemaCallback(this)

    /**
     * Both maps are empty, so only the listed tables are tracked.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), *TABLES)

    override fun clearAllTables() = performClear(false, *TABLES)

    // For SchemaCallback: the tracker's init is protected in RoomDatabase.
    fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    override fun clientDao() = clientDao
    override fun projectDao() = projectDao
    override fun savedProjectDao() = savedProjectDao
    override fun timeLogDao() = timeLogDao
    override fun taskDao() = taskDao

    private companion object {
        /**
         * Six names against five DAO getters: project_notes is tracked and cleared along with the
         * rest.
         */
        val TABLES = arrayOf("clients", "projects", "project_notes", "saved_projects", "time_logs", "tasks")
    }
}

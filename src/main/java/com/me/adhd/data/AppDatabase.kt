/*
 * Room database declaring five DAO getters and handing out a single instance that is built lazily.
 */
package com.me.adhd.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.db.ClientDao
import app.db.TimeLogDao
import app.db.ProjectDao
import app.db.SavedProjectDao
import app.db.TaskDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun clientDao(): ClientDao
    abstract fun projectDao(): ProjectDao
    abstract fun savedProjectDao(): SavedProjectDao
    abstract fun timeLogDao(): TimeLogDao
    abstract fun taskDao(): TaskDao

    companion object {
        /**
         * Volatile, so a thread that skips the lock still sees a fully published instance.
         */
        @Volatile
        private var instance: AppDatabase? = null

        // One database per process, on the application context.
        @JvmStatic
        fun getDatabase(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                // Checked again inside the lock, so two threads that both saw null build only one
                // database; the builder's factory supplies AppDatabase_Impl.
                instance ?: Room.databaseBuilder<AppDatabase>(context.applicationContext, "app_database") { AppDatabase_Impl() }
                    .build().also { instance = it }
            }
    }
}

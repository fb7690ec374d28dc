package com.me.adhd.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.db.DatabaseDaos
import app.db.ItemDao
import app.db.ProjectDao
import app.db.RunningSessionDao
import app.db.TaskDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun clientDao(): DatabaseDaos
    abstract fun projectDao(): ProjectDao
    abstract fun runningSessionDao(): RunningSessionDao
    abstract fun timeEntryDao(): ItemDao
    abstract fun taskDao(): TaskDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        // One database per process, on the application context.
        @JvmStatic
        fun getDatabase(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder<AppDatabase>(context.applicationContext, "app_database") { AppDatabase_Impl() }
                    .build().also { instance = it }
            }
    }
}

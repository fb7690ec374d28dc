// Stand-ins for sqlite-framework's internal FrameworkSQLiteOpenHelper and its OpenHelper, which
// navigation/DeferredTask names; no job reaches them (Room opens the app's database itself).
package sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

interface FrameworkSQLiteOpenHelper {
    val context: Context
    val name: String?
    val callback: Any?
    val useNoBackupDirectory: Boolean
    val allowDataLossOnRecovery: Boolean
    val writeAheadLoggingEnabled: Boolean
}

class OpenHelper(context: Context, name: String?, ref: DatabaseRefHolder, callback: Any?, allowDataLossOnRecovery: Boolean) :
    SQLiteOpenHelper(context, name, null, 1) {
    /**
     * Empty, where the library's helper hands creation to its callback.
     */
    override fun onCreate(db: SQLiteDatabase) {}
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}

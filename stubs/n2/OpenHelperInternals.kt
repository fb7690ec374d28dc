// Stand-ins for sqlite-framework's internal FrameworkSQLiteOpenHelper (h_2) and its OpenHelper (g_2), which
// navigation/DeferredTask names by obfuscated names; no job reaches them (Room opens the app's database itself).
package n2

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

interface h_2 {
    val a: Context
    val b: String?
    val c: Any?
    val d: Boolean
    val e: Boolean
    val n: Boolean
}

class g_2(context: Context, name: String?, ref: u2.j_2, callback: Any?, allowDataLossOnRecovery: Boolean) :
    SQLiteOpenHelper(context, name, null, 1) {
    override fun onCreate(db: SQLiteDatabase) {}
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}

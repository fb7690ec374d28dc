// Stand-ins for WorkManager internals that navigation/DeferredTask names by obfuscated names (work-runtime is
// not a dependency): l_2 = WorkContinuationImpl, o = WorkManagerImpl, g_2 = Schedulers, and the work database
// parts they hand over. No job reaches them; nothing is enqueued or scheduled.
package w2

import android.content.Context

interface l_2 {
    val e: o

    companion object {
        fun X(continuation: l_2, visited: Set<String>): Boolean = false
    }
}

interface o {
    val a: Context
    val b: Any
    val c: WorkDatabase
    val e: List<Any>
}

interface WorkDatabase {
    fun assertNotSuspendingTransaction()
    fun beginTransaction()
    fun setTransactionSuccessful()
    fun endTransaction()
    fun j(): WorkSpecDao
}

interface WorkSpecDao {
    val a_3: WorkDatabase
    val l: SharedStatement
}

interface SharedStatement {
    fun a(): Statement
    fun c(statement: Statement)
}

interface Statement {
    fun l(): Int
}

object g_2 {
    fun b(configuration: Any, database: WorkDatabase, schedulers: List<Any>) {}
}

// Stand-ins for WorkManager internals that navigation/DeferredTask names (work-runtime is not a dependency):
// WorkContinuationImpl, WorkManagerImpl, Schedulers, and the work database parts they hand over. No job reaches
// them; nothing is enqueued or scheduled.
package work

import android.content.Context

interface WorkContinuationImpl {
    val workManagerImpl: WorkManagerImpl

    companion object {
        /**
         * Always false in this stub, where WorkManager's version reports whether the continuation
         * graph has a cycle.
         */
        fun hasCycles(continuation: WorkContinuationImpl, visited: Set<String>): Boolean = false
    }
}

interface WorkManagerImpl {
    val context: Context
    val configuration: Any
    val workDatabase: WorkDatabase
    val schedulers: List<Any>
}

interface WorkDatabase {
    fun assertNotSuspendingTransaction()
    fun beginTransaction()
    fun setTransactionSuccessful()
    fun endTransaction()
    fun workSpecDao(): WorkSpecDao
}

interface WorkSpecDao {
    val database: WorkDatabase
    val resetScheduledState: SharedStatement
}

interface SharedStatement {
    fun acquire(): Statement
    fun release(statement: Statement)
}

interface Statement {
    fun executeUpdateDelete(): Int
}

object Schedulers {
    fun schedule(configuration: Any, database: WorkDatabase, schedulers: List<Any>) {}
}

package navigation

import android.app.job.JobScheduler
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.savedstate.SavedStateRegistryOwner
import androidx.sqlite.SQLiteDriver
import java.io.File
import app.invoice.TimerViewModel

/**
 * Zero-argument callbacks acting on [target]; [kind] selects which one runs.
 */
class DeferredTask(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // The entry's own getter makes the same two checks (not yet added, already destroyed).
            0 -> (target as NavBackStackEntry).savedStateHandle
            1 -> NavDeepLink(target as String)
            2 -> target
            7 -> (target as SQLiteDriver).open(":memory:")
            8 -> {
                val owner = target as SavedStateRegistryOwner
                owner.lifecycle.addObserver(i2.b_2(owner))
                Unit
            }
            9 -> {
                (target as ActivityResultLauncher<String>).launch("image/*")
                Unit
            }
            10 -> {
                val viewModel = target as TimerViewModel
                viewModel.stopTimer()
                // The timer stops first, then remaining time resets to 1,500,000 ms (25 min) for a
                // long session or 300,000 ms (5 min) otherwise.
                val duration = if (viewModel.isLongSession.value) 1500000L else 300000L
                viewModel.remainingMillis.value = duration
                Unit
            }
            11 -> {
                val factory = target as n2.h_2
                val helper: SQLiteOpenHelper
                // The database path goes under noBackupFilesDir only when a name is set and d is
                // true. Otherwise the name is passed unchanged.
                if (factory.b != null && factory.d) {
                    val noBackupFilesDir = factory.a.noBackupFilesDir
                    val absolutePath = File(noBackupFilesDir, factory.b).absolutePath
                    helper = n2.g_2(factory.a, absolutePath, u2.j_2(14), factory.c, factory.e)
                } else {
                    helper = n2.g_2(factory.a, factory.b, u2.j_2(14), factory.c, factory.e)
                }
                // Write-ahead logging is set on the helper after it is built.
                helper.setWriteAheadLoggingEnabled(factory.n)
                helper
            }
            12 -> {
                val continuation = target as w2.l_2
                // The cycle check runs before any database work, so a cyclic continuation writes
                // nothing.
                if (w2.l_2.X(continuation, HashSet())) {
                    throw IllegalStateException("WorkContinuation has cycles ($continuation)")
                }
                val workManager = continuation.e
                val database = workManager.c
                val configuration = workManager.b
                // Enqueueing and the scheduling decision commit together. If either throws,
                // endTransaction runs without setTransactionSuccessful and rolls back.
                database.beginTransaction()
                val needsScheduling = try {
                    F2.g_2.b(database, configuration, continuation)
                    val scheduled = F2.b_2.a(continuation)
                    database.setTransactionSuccessful()
                    scheduled
                } finally {
                    database.endTransaction()
                }
                // Schedulers run only after the commit, and only when the continuation needs
                // scheduling.
                if (needsScheduling) {
                    w2.g_2.b(configuration, workManager.c, workManager.e)
                }
                Unit
            }
            else -> {
                val workManager = target as w2.o
                val context = workManager.a
                // On API 34 and above, an extra cancelAll runs before the per-job cancellation.
                if (Build.VERSION.SDK_INT >= 34) {
                    z2.a_2.b(context).cancelAll()
                }
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
                val jobs = z2.c_2.b(context, jobScheduler)
                // A null or empty job list skips per-job cancellation.
                if (jobs != null && !jobs.isEmpty()) {
                    for (jobInfo in jobs) {
                        z2.c_2.a(jobScheduler, jobInfo.id)
                    }
                }
                val database = workManager.c
                val dao = database.j()
                val roomDatabase = dao.a_3
                roomDatabase.assertNotSuspendingTransaction()
                val sharedStatement = dao.l
                // The acquired statement is released in the outer finally, even when the
                // transaction fails.
                val statement = sharedStatement.a()
                try {
                    roomDatabase.beginTransaction()
                    try {
                        statement.l()
                        roomDatabase.setTransactionSuccessful()
                    } finally {
                        roomDatabase.endTransaction()
                    }
                } finally {
                    sharedStatement.c(statement)
                }
                // Rescheduling runs only after the statement's transaction has ended.
                w2.g_2.b(workManager.b, database, workManager.e)
                Unit
            }
        }
    }
}

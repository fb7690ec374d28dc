/*
 * Bundles unrelated deferred actions behind one zero-argument function type, and kind picks the
 * action on each invoke. Target is cast to whatever type the chosen branch expects, so a kind and
 * target that do not match fail with ClassCastException. The branches cover navigation state,
 * SQLite drivers and open helpers, saved-state recreation, an image picker launcher, a timer view
 * model, and enqueueing and rescheduling in WorkManager. Branches that act only by side effect
 * return Unit.
 */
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
        // Kinds 3 to 6, and any kind above 12, have no branch of their own and reach the else
        // branch, which casts target to WorkManagerImpl.
        return when (kind) {
            // The entry's own getter makes the same two checks (not yet added, already destroyed).
            0 -> (target as NavBackStackEntry).savedStateHandle
            1 -> NavDeepLink(target as String)
            2 -> target
            // The driver opens a connection on the ":memory:" path, which SQLite treats as an
            // in-memory database rather than a file.
            7 -> (target as SQLiteDriver).open(":memory:")
            8 -> {
                val owner = target as SavedStateRegistryOwner
                // A Recreator for the same owner is registered as an observer of the owner's
                // lifecycle. The branch returns Unit, not the observer.
                owner.lifecycle.addObserver(savedstate.Recreator(owner))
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
                // work phase or 300,000 ms (5 min) for a break.
                val duration = if (viewModel.isWork.value) 1500000L else 300000L
                viewModel.remainingMillis.value = duration
                Unit
            }
            11 -> {
                val factory = target as sqlite.FrameworkSQLiteOpenHelper
                val helper: SQLiteOpenHelper
                // The database path goes under noBackupFilesDir only when a name is set and
                // useNoBackupDirectory is true. Otherwise the name is passed unchanged.
                if (factory.name != null && factory.useNoBackupDirectory) {
                    // For a name such as notes.db the helper gets <noBackupFilesDir>/notes.db. A
                    // null name never reaches this branch and goes to the helper as null.
                    val noBackupFilesDir = factory.context.noBackupFilesDir
                    val absolutePath = File(noBackupFilesDir, factory.name).absolutePath
                    helper = sqlite.OpenHelper(factory.context, absolutePath, sqlite.DatabaseRefHolder(14), factory.callback, factory.allowDataLossOnRecovery)
                } else {
                    helper = sqlite.OpenHelper(factory.context, factory.name, sqlite.DatabaseRefHolder(14), factory.callback, factory.allowDataLossOnRecovery)
                }
                // The factory's write-ahead logging flag is copied onto whichever of the two
                // helpers was built.
                helper.setWriteAheadLoggingEnabled(factory.writeAheadLoggingEnabled)
                helper
            }
            12 -> {
                val continuation = target as work.WorkContinuationImpl
                // The cycle check runs before any transaction begins, so a cyclic continuation
                // throws without touching the database.
                if (work.WorkContinuationImpl.hasCycles(continuation, HashSet())) {
                    throw IllegalStateException("WorkContinuation has cycles ($continuation)")
                }
                val workManager = continuation.workManagerImpl
                val database = workManager.workDatabase
                val configuration = workManager.configuration
                // The limit check and processContinuation share one transaction. If either throws,
                // setTransactionSuccessful is skipped and endTransaction ends the transaction
                // without marking it successful.
                database.beginTransaction()
                val needsScheduling = try {
                    work.EnqueueUtils.checkContentUriTriggerWorkerLimits(database, configuration, continuation)
                    val scheduled = work.EnqueueRunnable.processContinuation(continuation)
                    database.setTransactionSuccessful()
                    scheduled
                } finally {
                    database.endTransaction()
                }
                // Scheduling runs only after the transaction has ended, and only when
                // processContinuation returned true.
                if (needsScheduling) {
                    work.Schedulers.schedule(configuration, workManager.workDatabase, workManager.schedulers)
                }
                Unit
            }
            else -> {
                val workManager = target as work.WorkManagerImpl
                val context = workManager.context
                // On API 34 and above, every job on the scheduler from wmJobScheduler is cancelled
                // before the per-job cancellation below.
                if (Build.VERSION.SDK_INT >= 34) {
                    work.JobSchedulerExt.wmJobScheduler(context).cancelAll()
                }
                // getSystemService may return null, and the result is passed on unchanged. A null
                // or empty job list skips the cancel loop.
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
                val jobs = work.SystemJobScheduler.getPendingJobs(context, jobScheduler)
                if (jobs != null && !jobs.isEmpty()) {
                    for (jobInfo in jobs) {
                        work.SystemJobScheduler.cancelJobById(jobScheduler, jobInfo.id)
                    }
                }
                val database = workManager.workDatabase
                val dao = database.workSpecDao()
                val roomDatabase = dao.database
                roomDatabase.assertNotSuspendingTransaction()
                val sharedStatement = dao.resetScheduledState
                // The statement comes from a shared holder and is released in the outer finally.
                // This happens even when the update or the transaction throws.
                val statement = sharedStatement.acquire()
                try {
                    roomDatabase.beginTransaction()
                    try {
                        statement.executeUpdateDelete()
                        roomDatabase.setTransactionSuccessful()
                    } finally {
                        roomDatabase.endTransaction()
                    }
                } finally {
                    sharedStatement.release(statement)
                }
                // Scheduling runs only once the reset transaction has finished, with the same
                // database and the workManager's schedulers.
                work.Schedulers.schedule(workManager.configuration, database, workManager.schedulers)
                Unit
            }
        }
    }
}

/*
 * Ends the running session. It writes the end time and the note to the session's log row, then
 * cancels and drops the timer job. It empties the shared running-session state and wipes the
 * stored running-session preferences.
 */
package app.invoice

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import app.session.RunningSessionStore
import kotlinx.coroutines.CoroutineScope

internal class ClearRunningSessionJob(
    private val viewModel: SessionViewModel,
    private val note: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When there is no current session the job returns before any write, so nothing is stopped
        // or cleared.
        val account = RunningSessionStore.current.value ?: return
        val endTime = System.currentTimeMillis()
        viewModel.timeLogDao.updateSession(account.id, endTime, note)
        // Stop the running timer
        RunningSessionStore.timerJob?.cancel(null)
        RunningSessionStore.timerJob = null
        // Both current values are nulled, so anything watching either one sees that no session is
        // running.
        RunningSessionStore.current.value = null
        viewModel.runningLogId.value = null
        val prefs =
                viewModel.getApplication<Application>()
                        .getSharedPreferences("runningSession", Context.MODE_PRIVATE)
        // Clearing the whole file drops every saved running-session value, not just one key.
        prefs.edit {
            clear()
        }
    }
}

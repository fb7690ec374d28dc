package app.session

import android.content.Context
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the running billable session (null when none runs) and the job that ticks its elapsed
 * time; restores it from the "runningSession" preferences that StartSessionJob writes.
 */
object RunningSessionStore {
    val current = MutableStateFlow<RunningSession?>(null)
    var timerJob: Job? = null
    /**
     * MainScope runs the ticker on the main thread for as long as this object lives. No lifecycle
     * cancels it.
     */
    private val scope = MainScope()

    fun save(id: Long, clientId: Long, projectId: Long) =
        start(RunningSession(id, System.currentTimeMillis(), clientId, projectId))

    /** Picks up a session saved before the app was restarted, unless one is already held. */
    fun restore(context: Context) {
        val prefs = context.getSharedPreferences("runningSession", Context.MODE_PRIVATE)
        // A session already held wins over the saved one. Without an "id" key nothing was saved.
        if (current.value != null || !prefs.contains("id")) return
        start(RunningSession(prefs.getLong("id", 0), prefs.getLong("start", 0), prefs.getLong("client", 0), prefs.getLong("proj", 0)))
    }

    private fun start(session: RunningSession) {
        // The old ticker is cancelled first, so only one loop ever writes current.
        timerJob?.cancel()
        current.value = session
        timerJob = scope.launch {
            while (true) {
                // Elapsed time comes from the wall clock. A restored session therefore counts time
                // spent while the app was closed. Integer division truncates, so 1999 ms gives 1.
                current.value = session.copy(elapsedSeconds = (System.currentTimeMillis() - session.startTime) / 1000)
                delay(1000)
            }
        }
    }
}

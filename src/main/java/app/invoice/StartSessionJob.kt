/*
 * Inserts the log first because its returned id is needed both for the view model's runningLogId
 * and for RunningSessionStore.save.
 */
package app.invoice

import app.db.TimeLog
import app.session.RunningSessionStore
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the new session's time log (its end set to its start until it is stopped) and mirrors the
 * current running session into shared preferences.
 */
internal class StartSessionJob(private val repository: SessionViewModel, private val clientId: Long, private val projectId: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sessionStart = System.currentTimeMillis()
        val saved = repository.timeLogDao.insertTimeLog(TimeLog(
            0,
            projectId,
            clientId,
            sessionStart,
            sessionStart,
            null
        ))
        repository.runningLogId.value = saved
        RunningSessionStore.save(saved, clientId, projectId)
        // Preferences copy whatever RunningSessionStore.current holds after save rather than the
        // local values; a null value clears them.
        val current = RunningSessionStore.current.value
        val prefs = repository.getApplication<android.app.Application>()
            .getSharedPreferences("runningSession", android.content.Context.MODE_PRIVATE)
        // The inner apply only scopes the edits; the trailing Editor.apply() stores them
        // asynchronously.
        prefs.edit().apply {
            if (current == null) clear() else {
                putLong("id", current.id)
                putLong("start", current.startTime)
                putLong("client", current.clientId)
                putLong("proj", current.projectId)
            }
        }.apply()
    }
}

package app.session

/**
 * The billable session that is running: its time log id, start, client and project, and the
 * seconds elapsed since the start (ticked by RunningSessionStore).
 */
data class RunningSession(
    val id: Long,
    val startTime: Long,
    val clientId: Long,
    val projectId: Long,
    val elapsedSeconds: Long = 0,
)

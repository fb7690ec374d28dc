package app.invoice

import app.db.ClientRecord

/**
 * Deletes the given record through the time log source of sessionRepo.
 */
internal class ClearLogsJob(private val repository: SessionViewModel, private val entry: ClientRecord) {
    suspend operator fun invoke() {
        repository.sessionRepo.observeTimeLogs().deleteItem(entry)
    }
}

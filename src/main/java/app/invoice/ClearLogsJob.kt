package app.invoice

import app.db.ClientRecord
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the given client through clientDao.
 */
internal class ClearLogsJob(private val repository: SessionViewModel, private val entry: ClientRecord) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.clientDao.deleteClient(entry)
    }
}

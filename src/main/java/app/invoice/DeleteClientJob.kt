/*
 * Implements the suspend function type so an instance can serve directly as a coroutine launch
 * block; the scope argument goes unused.
 */
package app.invoice

import app.db.ClientRecord
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the given client through clientDao.
 */
internal class DeleteClientJob(private val repository: SessionViewModel, private val client: ClientRecord) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.clientDao.deleteClient(client)
    }
}

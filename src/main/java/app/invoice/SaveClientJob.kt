/*
 * Inserts or updates one client record through the client DAO; SessionViewModel.save launches it
 * for ClientRecord items.
 */
package app.invoice

import app.db.ClientRecord
import kotlinx.coroutines.CoroutineScope

internal class SaveClientJob(
    private val viewModel: SessionViewModel,
    private val client: ClientRecord,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.clientDao.upsertClient(client)
    }
}

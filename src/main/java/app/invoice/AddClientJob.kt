/*
 * Builds a ClientRecord from the seven given strings and passes it to clientDao.upsertClient when
 * run as a suspend block, never reading the coroutine scope it receives.
 */
package app.invoice

import app.db.ClientRecord
import kotlinx.coroutines.CoroutineScope

internal class AddClientJob(private val repository: SessionViewModel, private val name: String, private val poc: String, private val phone: String, private val email: String, private val other: String, private val address: String, private val notes: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val clientRecord = ClientRecord(name = name, poc = poc, phone = phone, email = email, other = other, address = address, notes = notes)
        repository.clientDao.upsertClient(clientRecord)
    }
}

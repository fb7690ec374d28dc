/*
 * Room data access for the clients table: a live list, a live single client, an upsert inside a
 * write transaction and a delete through Wrapper.
 */
package app.db

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import navigation.KeyGetter
import webkit.provider.Wrapper

// The clients DAO.
@Suppress("UNCHECKED_CAST")
class ClientDao(val __db: RoomDatabase) {
    val insertAdapter = InsertAdapter(0)
    val updateAdapter = DeleteOrUpdateAdapter(4)
    val deleteAdapter = DeleteOrUpdateAdapter(0)

    /**
     * createFlow re-runs the query whenever the clients table changes, so collectors see every
     * write.
     */
    fun getAllClients(): Flow<List<ClientRecord>> =
        createFlow(__db, false, arrayOf("clients"), KeyGetter(19)) as Flow<List<ClientRecord>>

    fun getClient(id: Int): Flow<ClientRecord?> =
        createFlow(__db, false, arrayOf("clients"), ReadQuery(id, 0)) as Flow<ClientRecord?>

    suspend fun upsertClient(client: ClientRecord): Long =
        performSuspending(__db, false, true, DaoOperation(this, client, 0)) as Long

    suspend fun deleteClient(client: ClientRecord) = Wrapper(this)(client)
}

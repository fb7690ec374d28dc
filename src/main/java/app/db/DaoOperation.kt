package app.db

import androidx.sqlite.SQLiteConnection

// One of three write operations on a client, chosen by kind: 0 returns the adapter's result, 1 and any other value return Unit.
class DaoOperation(val daos: ClientDao, val client: ClientRecord, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        // The argument must be the connection; any other type throws ClassCastException before a
        // write happens.
        val c = arg as SQLiteConnection
        when (kind) {
            // Only the insert branch passes on the adapter's return value to the caller.
            0 -> { return daos.insertAdapter.insertAndReturnId(c, client) }
            1 -> { daos.updateAdapter.handle(c, client); return Unit }
            else -> { daos.deleteAdapter.handle(c, client); return Unit }
        }
    }
}

package app.db

import l2.a_2

// One of three write operations on a client, chosen by kind: 0 returns the adapter's result, 1 and any other value return Unit.
class DaoOperation(val daos: DatabaseDaos, val client: Client, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        // The argument must be the connection; any other type throws ClassCastException before a
        // write happens.
        val c = arg as a_2
        when (kind) {
            // Only the insert branch passes on the adapter's return value to the caller.
            0 -> { return daos.insertAdapter.g(c, client) }
            1 -> { daos.updateAdapter.e(c, client); return Unit }
            else -> { daos.deleteAdapter.f(c, client); return Unit }
        }
    }
}

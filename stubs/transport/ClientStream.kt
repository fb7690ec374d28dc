// Stand-ins for an RPC library's client stream (made-up package) that app/holder/ValueHolder.kt drives.
package transport

import rpc.Headers

class ClientStream(val method: Method, val state: StreamState) {
    var useGet = false

    class Method(val fullName: String)
}

class StreamState {
    val lock = Any()

    companion object {
        fun onHeadersReady(state: StreamState, headers: Headers, path: String) {}
    }
}

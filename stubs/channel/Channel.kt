// Stand-ins for an RPC library's channel types (made-up package) that app/holder/ValueHolder.kt names.
package channel

interface Channel {
    val inUseTracker: InUseTracker
    val pendingTransport: Any?
}

interface InUseTracker {
    fun update(transport: Any?, inUse: Boolean)
}

interface TransportListener {
    fun isBusy(): Boolean
}

interface StreamSink

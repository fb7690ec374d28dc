// Stand-in for an RPC library's request headers (made-up package) that app/holder/ValueHolder.kt passes on.
package rpc

class Headers

// Stand-ins for library performance types (made-up package) that app/holder/ValueHolder.kt names.
package perf

class Strategy(val code: Int)

object Tracing {
    fun begin() {}
    fun end() {}
}

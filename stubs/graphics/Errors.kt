// Stand-in for a library's argument check (made-up package) that app/holder/ValueHolder.kt calls.
package graphics

object Errors {
    fun invalidArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

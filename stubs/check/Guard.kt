// Stand-in for a library's null check (made-up package) that app/holder/ValueHolder.kt calls.
package check

object Guard {
    fun <T> requireNonNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}

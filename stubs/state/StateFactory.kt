// Stand-in for a library's state factory (made-up package) that app/holder/ValueHolder.kt calls.
package state

import androidx.compose.runtime.mutableStateOf

object StateFactory {
    fun of(value: Boolean) = mutableStateOf(value)
}

package app.handlers

import androidx.compose.runtime.MutableState

/**
 * One-state actions of the form and picker pieces, by kind: open (8, 11, 23), toggle (15, 17) or
 * close (every other kind) the flag the state holds.
 */
class ValueChangeHandler(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val flag = state as MutableState<Boolean>
        flag.value = when (kind) {
            8, 11, 23 -> true
            15, 17 -> !flag.value
            else -> false
        }
    }
}

/*
 * A suspending action that sets owner.isEnabled to visible and then runs the onEnabledChanged
 * listener, if one is set.
 */
package app.compose

import kotlinx.coroutines.CoroutineScope

class VisibilityUpdater(
    private val owner: ProgressOwner,
    private val visible: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val o = owner
        // Disabling while a progress is running cancels it.
        if (!visible && !o.isDone && o.isEnabled) {
            o.progress?.cancel()
        }
        // This is written after any cancel and before the listener runs, so the listener sees the
        // new value.
        o.isEnabled = visible
        o.onEnabledChanged?.invoke()
    }
}

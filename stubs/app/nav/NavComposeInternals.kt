// Stand-ins for three navigation-compose 2.8 internals that app/nav names but the library keeps private:
// DialogHost's entry effect and dialog content lambda, and NavHost's seek-on-back coroutine. No job reaches them.
package app.nav

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DialogEntryEffect(
    private val entries: SnapshotStateList<NavBackStackEntry>,
    private val entry: NavBackStackEntry,
    private val navigator: DialogNavigator,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        entries.add(entry)
        return scope.onDispose {
            navigator.navigatorState().markTransitionComplete(entry)
            entries.remove(entry)
        }
    }
}

class DialogHostLambda(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val destination: DialogDestination,
    private val entry: NavBackStackEntry
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        destination.content.invoke(entry, composer, 0)
    }
}

class TransitionAnimation(
    private val value: Float,
    private val state: SeekableTransitionState<NavBackStackEntry>,
    private val entry: NavBackStackEntry,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (value > 0) state.seekTo(value)
        if (value == 0f) state.snapTo(entry)
    }
}

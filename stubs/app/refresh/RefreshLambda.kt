// Stand-in for outside code the first commit names app.refresh.RefreshLambda (a refresh coroutine that
// can't be told; only app/nav/ContextActionLambda names it and no job reaches it). It refreshes nothing.
package app.refresh

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RefreshLambda(
    @Suppress("UNUSED_PARAMETER") context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

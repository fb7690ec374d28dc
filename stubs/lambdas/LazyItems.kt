// Adapter: composableLambdaInstance typed as the item content LazyListScope.items takes, for the
// decompiled item-content classes.
package lambdas

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
fun lazyItemContent(key: Int, tracked: Boolean, block: Any): @Composable LazyItemScope.(Int) -> Unit =
    erased(composableLambdaInstance(key, tracked, block))

// A cast to a function type checks the arity a lambda reports first (2 for ComposableLambdaImpl); an erased one doesn't.
@Suppress("UNCHECKED_CAST")
private fun <T> erased(lambda: Any): T = lambda as T

// Adapter: composableLambdaInstance typed as the item content LazyListScope.items takes, for the
// decompiled item-content classes.
package lambdas

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// A plain checkcast: an `as` to a function type checks the arity, and ComposableLambdaImpl (Function2 first) fails it.
@Suppress("UNCHECKED_CAST")
private fun <T> Any.retyped(): T = this as T

fun lazyItemContent(key: Int, tracked: Boolean, block: Any): @Composable LazyItemScope.(Int) -> Unit =
    composableLambdaInstance(key, tracked, block).retyped()

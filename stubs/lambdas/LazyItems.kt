// Adapter: composableLambdaInstance typed as the item content LazyListScope.items takes, for the
// decompiled item-content classes.
package lambdas

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import material.asContent

@Suppress("UNCHECKED_CAST")
fun lazyItemContent(key: Int, tracked: Boolean, block: Any): @Composable LazyItemScope.(Int) -> Unit =
    (composableLambdaInstance(key, tracked, block) as Any).asContent()

// Adapter: runs composable code on a Composer that decompiled-style code holds explicitly, the way the
// Compose runtime's own invokeComposable does. Callers keep their explicit-Composer calls.
package compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
fun Composer.compose(changed: Int, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(this, changed)

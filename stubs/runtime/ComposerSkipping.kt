// Adapter: Composer.skipping under the name the decompiled Kotlin calls it by.
package runtime

import androidx.compose.runtime.Composer

fun Composer.canSkip(): Boolean = skipping

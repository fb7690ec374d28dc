// Adapter: foundation-layout Spacer under the readable name the decompiled code uses, with its
// (composer, modifier) arguments.
package layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import compose.compose

object Spacers {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = composer.compose(0) { Spacer(modifier) }
}

// Adapter: foundation-layout size and padding modifiers under readable names, taking the Dp values as
// the plain floats the decompiled code passes.
package layout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Sizes {
    @JvmField val fillMaxWidth: Modifier = Modifier.fillMaxWidth()

    @JvmStatic fun width(width: Float): Modifier = Modifier.width(width.dp)

    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}

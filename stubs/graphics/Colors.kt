// Adapter: Compose Color constants as the packed Long that decompiled Java passes for a Color.
package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmField val white: Long = Color.White.value.toLong()
    @JvmField val black: Long = Color.Black.value.toLong()
}

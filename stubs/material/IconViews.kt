// Adapter: material3 Icon (an ImageVector) under a readable name, with the decompiled call's
// (icon, contentDescription, modifier, tint, composer, changed, defaults) arguments.
// The changed flags are not handed on: they describe the real function's arguments, which it compares itself.
package material

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import compose.compose

object IconViews {
    @JvmStatic
    fun icon(
        icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose(0) {
        Icon(
            icon, contentDescription, modifier ?: Modifier,
            if (defaults and 8 == 0) Color(tint.toULong()) else LocalContentColor.current,
        )
    }
}

// Adapter: material3 TopAppBar and TopAppBarDefaults.topAppBarColors under readable names, with the
// decompiled call's (title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors,
// composer, changed, defaults) arguments; title and colors are handed on.
// The changed flags are not handed on: they describe the real function's arguments, which it compares itself.
package material

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import compose.compose

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
object TopBars {
    @JvmStatic
    fun topAppBar(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?,
        colors: TopAppBarColors?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose(0) {
        // navigationIcon and actions are dropped, so the bar shows neither.
        TopAppBar(title.asContent<@Composable () -> Unit>(), modifier ?: Modifier, colors = colors ?: TopAppBarDefaults.topAppBarColors())
    }

    @JvmStatic
    fun colors(containerColor: Long, composer: Composer): TopAppBarColors {
        val colors: @Composable () -> TopAppBarColors =
            { TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor.toULong())) }
        return (colors as (Composer, Int) -> TopAppBarColors)(composer, 0)
    }
}

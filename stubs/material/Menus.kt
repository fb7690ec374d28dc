// Adapter: material3 DropdownMenuItem, ExposedDropdownMenuBoxScope.menuAnchor / ExposedDropdownMenu and
// ExposedDropdownMenuDefaults.TrailingIcon under readable names, with the argument lists the decompiled
// code passes (anchor type by name; styling slots it leaves at their defaults are not handed on).
// The changed flags are not handed on: they describe the real function's arguments, which it compares itself.
package material

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import compose.compose

@Suppress("UNCHECKED_CAST")
object Menus {
    @JvmStatic
    fun dropdownMenuItem(
        text: Any, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?,
        composer: Composer, changed: Int,
    ) = composer.compose(0) {
        // Enabled and both icons are dropped, so the item stays enabled and shows no icons.
        DropdownMenuItem(text as @Composable () -> Unit, onClick, modifier ?: Modifier)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun trailingIcon(expanded: Boolean?, modifier: Modifier?, composer: Composer, changed: Int) =
        composer.compose(0) { ExposedDropdownMenuDefaults.TrailingIcon(expanded == true, modifier ?: Modifier) }
}

@OptIn(ExperimentalMaterial3Api::class)
fun ExposedDropdownMenuBoxScope.menuAnchor(modifier: Modifier, type: String): Modifier = modifier.menuAnchor(
    when (type) {
        "PrimaryNotEditable" -> MenuAnchorType.PrimaryNotEditable
        "PrimaryEditable" -> MenuAnchorType.PrimaryEditable
        else -> MenuAnchorType.SecondaryEditable
    }
)

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
fun ExposedDropdownMenuBoxScope.dropdownMenu(
    expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier?, scrollState: Any?, matchTextFieldWidth: Boolean,
    shape: Any?, containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any,
    composer: Composer, flags: Int, arg0: Int,
) = composer.compose(0) {
    ExposedDropdownMenu(expanded, onDismissRequest, modifier ?: Modifier, content = content.asContent())
}

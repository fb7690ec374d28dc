// Stand-in: the composable FormFieldContent re-runs (its restart lambda) is neither in the tree nor a
// library function with this shape (R8 reshaped it; nothing calls it). Shows the label in its colour
// and style, clickable while enabled; the other arguments are taken and not used.
package form

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import compose.compose

fun FormField(
    key: Int, label: String, enabled: Boolean, color: Long, otherColor: Long, onClick: () -> Unit,
    modifier: Modifier, style: TextStyle, size: Float, composer: Composer, changed: Int,
) = composer.compose(changed) {
    Text(label, modifier.clickable(enabled, onClick = onClick), Color(color.toULong()), style = style)
}

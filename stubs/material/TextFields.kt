// Adapter: material3 OutlinedTextField under a readable name, with the R8-trimmed argument list the
// decompiled code passes (value, onValueChange, modifier, enabled, readOnly, textStyle, label,
// trailingIcon, then unused styling slots, composer, changed flags, defaults). The defaults mask is
// the real function's: enabled and readOnly are handed on where given.
// The changed flags are not handed on: they describe the real function's arguments, which it compares itself.
package material

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import compose.compose

@Suppress("UNCHECKED_CAST")
object TextFields {
    @JvmStatic
    fun outlinedTextField(
        value: String, onValueChange: (String) -> Any?, modifier: Modifier?, enabled: Boolean = true,
        readOnly: Boolean, textStyle: Any? = null, label: Any?, trailingIcon: Any?, slot8: Any? = null,
        slot9: Any? = null, slot10: Any? = null, isError: Boolean = false, maxLines: Int = 0, minLines: Int = 0,
        slot14: Any? = null, slot15: Any? = null, composer: Composer, flags: Int, arg0: Int, defaults: Int,
    ) = composer.compose(0) {
        // textStyle, isError and the line limits are ignored; the library defaults apply instead.
        OutlinedTextField(
            value, { onValueChange(it) }, modifier ?: Modifier,
            enabled = enabled || defaults and 8 != 0,
            readOnly = readOnly && defaults and 16 == 0,
            label = label?.asContent<@Composable () -> Unit>(),
            trailingIcon = trailingIcon?.asContent<@Composable () -> Unit>(),
        )
    }
}

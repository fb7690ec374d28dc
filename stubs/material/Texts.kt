// Adapter: material3 Text under the readable name the decompiled code uses, with its R8-trimmed
// argument list (text, modifier, color, fontSize, fontStyle, letterSpacing, lineHeight, overflow,
// softWrap, maxLines, minLines, style, composer, changed, changed1, defaults). The defaults mask is
// the real Text's: modifier, color and style are handed on where given, the others stay default.
// The changed flags are not handed on: they describe the real function's arguments, which it compares itself.
package material

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import compose.compose

object Texts {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.compose(0) {
        // fontSize, overflow, softWrap, maxLines and the rest are ignored; the library defaults
        // apply.
        Text(
            text, modifier ?: Modifier,
            color = if (defaults and 4 == 0) Color(color.toULong()) else Color.Unspecified,
            style = if (defaults and 0x10000 == 0 && style != null) style else LocalTextStyle.current,
        )
    }
}

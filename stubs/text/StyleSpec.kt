// Adapter: TextStyle.copy under the readable name the decompiled code uses, with its packed arguments
// (color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, …, defaults mask); the font
// weight is handed on where given.
package text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

object StyleSpec {
    @JvmStatic
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
        lineHeight: Long, textDecoration: Any?, defaults: Int,
    ): TextStyle = style.copy(fontWeight = if (defaults and 4 == 0) fontWeight else style.fontWeight)
}

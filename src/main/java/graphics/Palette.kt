package graphics

import androidx.compose.ui.graphics.Color

/**
 * The app's text colours, as the packed Color values the label and card pieces pass: the focused
 * field label in the bars' teal, an unfocused one in grey, card text near black.
 */
object Palette {
    /**
     * Color.value is the packed ULong; toLong keeps the same bits, so Color(value.toULong()) gives
     * the colour back.
     */
    @JvmField val highlight: Long = Color(0xFF00796B).value.toLong()
    @JvmField val normal: Long = Color(0xFF757575).value.toLong()
    @JvmField val cardText: Long = Color(0xFF212121).value.toLong()
}

// Stand-in for a drawing library's draw target (made-up package) that app/holder/ValueHolder.kt transforms.
package draw

import androidx.compose.ui.graphics.Canvas

interface DrawTarget {
    fun surface(): Canvas
    fun packedSize(): Long
    fun setPackedSize(size: Long)
}

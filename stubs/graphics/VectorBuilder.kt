// Adapter: ImageVector.Builder under a readable name for Java, with the decompiled call's arguments (sizes
// in dp as floats, tint as a packed Long, blend mode, autoMirror, defaults mask) and its
// addPath(builder, nodes, fill) form.
package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class VectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    /**
     * tintColor and tintBlendMode are dropped, so the tint stays unspecified, unlike the library
     * builder given them.
     */
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun addPath(builder: VectorBuilder, pathData: List<PathNode>, fill: Brush) {
            builder.builder.addPath(pathData, fill = fill)
        }

        @JvmStatic
        fun solidFill(color: Long): Brush = SolidColor(Color(color.toULong()))
    }
}

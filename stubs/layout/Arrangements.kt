// Adapter: Arrangement.spacedBy under the readable name the decompiled code uses, spacing in dp as a float.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

fun SpacedArrangement(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

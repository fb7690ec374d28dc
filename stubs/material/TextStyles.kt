// Adapter: material3 Typography under the readable names the decompiled code uses for it and its styles.
package material

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

typealias TextStyles = Typography

val TextStyles.displayStyle: TextStyle get() = displayMedium
val TextStyles.titleStyle: TextStyle get() = titleMedium
val TextStyles.bodyStyle: TextStyle get() = bodyMedium
val TextStyles.captionStyle: TextStyle get() = bodySmall

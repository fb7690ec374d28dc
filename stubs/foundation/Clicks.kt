// Adapter: foundation's Modifier.clickable under a readable name, with the decompiled call's
// (modifier, enabled, onClickLabel, onClick, defaults) arguments; enabled is handed on where given.
package foundation

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

object Clicks {
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(enabled || defaults and 1 != 0, onClickLabel, onClick = onClick)
}

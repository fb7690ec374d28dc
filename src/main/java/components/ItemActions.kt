package components

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Shared list and screen actions.
 */
object ItemActions {
    /** A labelled button, disabled while [enabled] is false. */
    @JvmStatic
    @Composable
    fun actionButton(label: String, enabled: Boolean, onClick: () -> Unit) {
        Button(onClick = onClick, enabled = enabled) { Text(label) }
    }
}

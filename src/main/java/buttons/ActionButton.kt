package buttons

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * A button labelled [sec]; a click hands [elapsed] to [onClick].
 */
@Composable
fun ActionButton(sec: String, elapsed: Long, onClick: (Long) -> Unit) {
    // A click passes the elapsed value captured at the last composition, not a live reading.
    Button(onClick = { onClick(elapsed) }) { Text(sec) }
}

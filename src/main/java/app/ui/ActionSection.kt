/*
 * Renders a dialog's action buttons, chosen by an integer mode. Modes 0 and 1 both save the
 * current selection through the view model and close the dialog, differing only in label. Any
 * other mode shows delete and cancel instead.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.invoice.SessionViewModel

@Composable
internal fun ActionSection(
    mode: Int,
    router: SessionViewModel,
    selectedItemState: MutableState<Any?>,
    dialogState: MutableState<Boolean>,
) {
    // Example: mode 2 or -1 falls to the else branch, so only 0 and 1 produce a save button.
    when (mode) {
        0 -> {
            TextButton(onClick = {
                router.save(selectedItemState.value)
                dialogState.value = false
            }) { Text(ActionLabels.saveProject) }
        }
        1 -> {
            TextButton(onClick = {
                router.save(selectedItemState.value)
                dialogState.value = false
            }) { Text(ActionLabels.saveBudget) }
        }
        else -> {
            Row {
                // The local value gives the delete lambda a non-null item to pass, and the delete
                // button is left out when nothing is selected.
                val selected = selectedItemState.value
                if (selected != null) {
                    TextButton(onClick = {
                        router.delete(selected)
                        dialogState.value = false
                    }) { Text(BudgetFormLabels.delete) }
                }
                TextButton(onClick = { dialogState.value = false }) { Text(BudgetFormLabels.cancel) }
            }
        }
    }
}

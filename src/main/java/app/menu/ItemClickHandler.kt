package app.menu

import androidx.compose.runtime.MutableState
import app.db.ClientRecord
import app.db.Project
import app.invoice.InvoiceViewModel

/**
 * Picker menu item click: kind 1 selects a client (and clears the view model's project), kind 2 a
 * project; both close the menu.
 */
@Suppress("UNCHECKED_CAST")
class ItemClickHandler(
    private val item: Any,
    private val viewModel: InvoiceViewModel,
    private val selected: MutableState<*>,
    private val expanded: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        (selected as MutableState<Any?>).value = item
        // Any kind other than 1 is handled as a project, so item must then be a Project or the
        // cast throws.
        if (kind == 1) {
            viewModel.selectedClient.value = (item as ClientRecord).clientId
            // The project is cleared together with the client change, so a project picked under
            // the previous client does not stay selected.
            viewModel.selectedProject.value = null
        } else {
            viewModel.selectedProject.value = (item as Project).projectId
        }
        (expanded as MutableState<Boolean>).value = false
    }
}

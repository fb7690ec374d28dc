package app.ui

import androidx.compose.runtime.MutableState
import app.db.ClientRecord
import app.invoice.InvoiceViewModel

/**
 * Client menu item click: selects the client (here and in the view model), clears the selected
 * project and closes the menu.
 */
@Suppress("UNCHECKED_CAST")
class SelectClientAction(
    private val client: ClientRecord,
    private val viewModel: InvoiceViewModel,
    private val selectedClient: MutableState<*>,
    private val selectedProject: MutableState<*>,
    private val expanded: MutableState<*>,
) : () -> Unit {
    /**
     * The project is cleared locally and in the view model, so a project from the previous client
     * never stays selected.
     */
    override fun invoke() {
        (selectedClient as MutableState<Any?>).value = client
        (selectedProject as MutableState<Any?>).value = null
        // The view model stores only clientId, not the whole record.
        viewModel.selectedClient.value = client.clientId
        viewModel.selectedProject.value = null
        (expanded as MutableState<Boolean>).value = false
    }
}

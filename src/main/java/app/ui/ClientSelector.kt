/*
 * Suspend block, ignoring its scope argument, that picks the first client once the list is
 * non-empty and none is chosen, then copies that client's id into the view model.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.db.ClientRecord
import app.invoice.InvoiceViewModel
import kotlinx.coroutines.CoroutineScope

// Selects the first entry once the list is loaded and nothing is selected yet.
class ClientSelector(
    private val viewModel: InvoiceViewModel,
    private val clientsState: State<List<ClientRecord>>,
    private val selectedClientState: MutableState<ClientRecord?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (clientsState.value.isNotEmpty()) {
            if (selectedClientState.value == null) {
                selectedClientState.value = clientsState.value.first()
                // The non-null assertion holds because the line above has just stored a record.
                viewModel.selectedClient.value = selectedClientState.value!!.clientId
            }
        }
    }
}

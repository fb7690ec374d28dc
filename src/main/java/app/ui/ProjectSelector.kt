package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.db.ClientRecord
import app.invoice.InvoiceViewModel
import kotlinx.coroutines.CoroutineScope

// Selects the first entry once the list is loaded and nothing is selected yet.
class ProjectSelector(
    private val viewModel: InvoiceViewModel,
    private val projectsState: State<List<ClientRecord>>,
    private val selectedProjectState: MutableState<ClientRecord?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs nothing on an empty list, and an existing selection is never overwritten, so a user
        // choice survives reloads.
        if (projectsState.value.isNotEmpty()) {
            if (selectedProjectState.value == null) {
                selectedProjectState.value = projectsState.value.first()
                // The view model receives the id of the same first record, keeping both selections
                // in step.
                viewModel.selectedClient.value = selectedProjectState.value!!.clientId
            }
        }
    }
}

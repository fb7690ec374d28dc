/*
 * A client name field with a dropdown of all clients from SessionViewModel. Typing and picking
 * both go through onChange, so the caller's text is the only source of the value. The dropdown
 * itself holds only its expanded flag.
 */
package app.holder

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.invoice.SessionViewModel
import app.ui.DialogContentLambda
import app.ui.FieldUpdater
import app.ui.FormContentLambda
import app.ui.PageSlotContent

@Suppress("UNCHECKED_CAST")
object HolderScreen {
    /** The projects screen's client field: a typed or picked client name goes to [onChange]. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun show(text: String, onChange: (String) -> Unit) {
        // viewModel() takes the SessionViewModel from the current ViewModelStoreOwner, so this
        // list is the one other screens under that owner collect.
        val clients by viewModel<SessionViewModel>().clientsState.collectAsState()
        val expanded = remember { mutableStateOf(false) }
        ExposedDropdownMenuBox(expanded.value, FieldUpdater(expanded, 3)) {
            // PrimaryEditable makes the field the menu's anchor while it still accepts typed text.
            OutlinedTextField(text, onChange, Modifier.menuAnchor(MenuAnchorType.PrimaryEditable).fillMaxWidth(),
                label = PageSlotContent.ClientLabel as @Composable () -> Unit,
                trailingIcon = FormContentLambda(expanded, 7) as @Composable () -> Unit)
            ExposedDropdownMenu(expanded.value, { expanded.value = false }) {
                // A pick writes the client's name, not its id, and closes the menu; ProjectRoute
                // then finds the client by that name.
                clients.forEach { DropdownMenuItem(DialogContentLambda(it, 1) as @Composable () -> Unit, { onChange(it.name); expanded.value = false }) }
            }
        }
    }
}

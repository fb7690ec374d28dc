/*
 * Shows the client list from SessionViewModel and an add or edit dialog over it. The seven form
 * fields are kept as one list of string states in the same order as fieldLabels and
 * ClientRecord.fields(), so index i means the same column in all three. The edit button copies a
 * client into those states and opens the dialog. Saving builds a ClientRecord from the states,
 * hands it to vm.save and then clears all form state.
 */
package app.client

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.db.ClientRecord
import app.invoice.SessionViewModel
import app.ui.ClientFormLabels
import app.ui.DialogContentLambda
import app.ui.FormContentLambda

/**
 * This order is the order of the text fields and of the indexes read on save, so a new field has
 * to be added in the same place here, in fields() and in the save constructor.
 */
private val fieldLabels = listOf(ClientFormLabels.nameLabel, ClientFormLabels.pointOfContactLabel, ClientFormLabels.phoneLabel,
    ClientFormLabels.emailLabel, ClientFormLabels.otherLabel, ClientFormLabels.addressLabel, ClientFormLabels.notesLabel)

/**
 * Same order as fieldLabels, so zip in the edit handler pairs each value with its field.
 */
private fun ClientRecord.fields() = listOf(name, poc, phone, email, other, address, notes)

/** The clients screen: the clients by name, each with edit and delete, and the form to add or edit one. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ClientsScreen(vm: SessionViewModel) {
    val clients by vm.clientsState.collectAsState()
    val showForm = remember { mutableStateOf(false) }
    val editing = remember { mutableStateOf<ClientRecord?>(null) }
    // One state per label, remembered so typed text survives recomposition.
    val fields = remember { List(fieldLabels.size) { mutableStateOf("") } }
    Scaffold(topBar = ClientFormLabels.clientsButtonLabel as @Composable () -> Unit,
        floatingActionButton = FormContentLambda(showForm, 5) as @Composable () -> Unit) { padding ->
        LazyColumn(Modifier.padding(padding).fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(clients) { client ->
                Card(Modifier.fillMaxWidth()) {
                    Row(Modifier.padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1f)) { (DialogContentLambda(client, 0) as @Composable () -> Unit)() }
                        IconButton({
                            editing.value = client
                            // zip stops at the shorter list; both hold seven entries, so every
                            // field is overwritten and no text from an earlier client remains.
                            fields.zip(client.fields()).forEach { (field, value) -> field.value = value }
                            showForm.value = true
                        }) { (ClientFormLabels.editLabel as @Composable () -> Unit)() }
                        IconButton({ vm.delete(client) }) { (ClientFormLabels.deleteLabel as @Composable () -> Unit)() }
                    }
                }
            }
        }
    }
    if (showForm.value) {
        // Resets the flag, the edited client and every field, so the next opening of the dialog
        // starts blank for a new client.
        val close = {
            showForm.value = false
            editing.value = null
            fields.forEach { it.value = "" }
        }
        AlertDialog(close, confirmButton = {
            TextButton({
                val v = fields.map { it.value }
                val client = ClientRecord(name = v[0], poc = v[1], phone = v[2], email = v[3], other = v[4], address = v[5], notes = v[6])
                // When editing, the copy keeps the original clientId and createdAt, so vm.save
                // receives the edited client's id and creation time instead of the new record's
                // defaults.
                vm.save(editing.value?.let { client.copy(clientId = it.clientId, createdAt = it.createdAt) } ?: client)
                close()
            }) { (ClientFormLabels.label1 as @Composable () -> Unit)() }
        }, dismissButton = DialogContentLambda(close, 2) as @Composable () -> Unit, text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                fields.forEachIndexed { i, field ->
                    OutlinedTextField(field.value, { field.value = it }, Modifier.fillMaxWidth(), label = fieldLabels[i] as @Composable () -> Unit)
                }
            }
        })
    }
}

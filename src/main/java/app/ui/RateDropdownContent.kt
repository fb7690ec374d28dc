/*
 * Composable pieces of the timer screen's pickers and its error line, each drawn inside or beside
 * an exposed dropdown box. Both pickers show the current selection's name in a read-only anchor
 * field. Each opens a menu whose visibility is a boolean state owned by the caller, and dismissing
 * the menu or picking an item sets that state false. The client menu hands its pick to
 * ItemLoadAction, while the project menu writes the selection itself.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.db.ClientRecord
import app.db.Project
import app.invoice.SessionViewModel

// The timer screen's pickers (RateDetailsContent): the client menu lists the view model's clients
// (clientsState) and a pick goes through ItemLoadAction; the project menu lists the chosen client's
// projects (projectsState). isSaving and editState are the caller's and not read here.
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.RateDropdownContent(isSaving: MutableState<Boolean>, sheetVisible: MutableState<Boolean>, selectedRate: MutableState<ClientRecord?>, navigator: SessionViewModel, selectedProject: MutableState<Project?>) {
    val clients by navigator.clientsState.collectAsState()
    // The field only displays the selection, so its change callback does nothing; with no client
    // chosen it shows an empty string.
    OutlinedTextField(selectedRate.value?.name ?: "", {}, Modifier.menuAnchor().fillMaxWidth(), readOnly = true, label = PageSlotContent.ClientLabel as @Composable () -> Unit,
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(sheetVisible.value) })
    ExposedDropdownMenu(sheetVisible.value, { sheetVisible.value = false }) {
        // A fresh ItemLoadAction is built for each client on every composition of the menu.
        clients.forEach { DropdownMenuItem({ Text(it.name) }, ItemLoadAction(it, navigator, selectedRate, selectedProject, sheetVisible) as () -> Unit) }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.RateEditDropdownContent(selectedProject: MutableState<Project?>, isSaving: MutableState<Boolean>, editSheetVisible: MutableState<Boolean>, editState: MutableState<String?>, navigator: SessionViewModel) {
    val projects by navigator.projectsState.collectAsState()
    OutlinedTextField(selectedProject.value?.name ?: "", {}, Modifier.menuAnchor().fillMaxWidth(), readOnly = true, label = PageSlotContent.ProjectLabel as @Composable () -> Unit,
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(editSheetVisible.value) })
    ExposedDropdownMenu(editSheetVisible.value, { editSheetVisible.value = false }) {
        // Unlike a client pick, a project pick touches no view model: it sets selectedProject and
        // closes the menu.
        projects.forEach { DropdownMenuItem({ Text(it.name) }, { selectedProject.value = it; editSheetVisible.value = false }) }
    }
}

@Composable
fun ErrorMessageContent(errorMessage: MutableState<String?>) {
    // A null message renders as empty text instead of removing the line.
    Text(errorMessage.value ?: "", color = MaterialTheme.colorScheme.error)
}

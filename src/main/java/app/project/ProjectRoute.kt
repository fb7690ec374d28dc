/*
 * Builds the projects screen on SessionViewModel. Text in the client field is written to
 * vm.clientFilter, which drives the project list, and a client whose name matches it ignoring case
 * enables the add button. The form fields live in local states shared by the add button, each
 * row's edit action, the template list and the save button. Three flags open the form, template
 * and date dialogs; the date dialog is the platform DatePickerDialog, shown from a LaunchedEffect.
 */
package app.project

import android.app.DatePickerDialog
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.client.ClientRoute
import app.db.Project
import app.holder.HolderScreen
import app.invoice.SessionViewModel
import app.ui.CurrencyPicker
import app.ui.DateSetListener
import app.ui.DismissListener
import app.ui.FieldUpdater
import app.ui.FillFormAction
import app.ui.FormContentLambda
import app.ui.FormScreenContent
import app.ui.FormSectionLambda
import app.ui.ProjectFormLabels
import app.ui.SharedFormLabels
import app.ui.AddressFormLabels
import app.ui.TemplateListContent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Suppress("UNCHECKED_CAST")
object ProjectRoute {
    /**
     * The projects screen: the projects of the client named in the client field (all while it is blank), the add
     * button once it names a client, the project form and the way to the templates screen.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun content(vm: SessionViewModel, navController: NavController) {
        val filter by vm.clientFilter.collectAsState()
        val clients by vm.clientsState.collectAsState()
        val projects by vm.filteredProjects.collectAsState()
        // remember(vm) keeps one template Flow per view model; the list is empty until the flow
        // emits.
        val templates = remember(vm) { vm.savedProjectDao.allTemplates() }.collectAsState(emptyList())
        // Matches ignoring case, so "north" finds a client named "North"; with several equal names
        // the first in the list wins, and a filter that matches no name gives null.
        val client = clients.firstOrNull { it.name.equals(filter, ignoreCase = true) }
        val selected = remember { mutableStateOf<Project?>(null) }
        val name = remember { mutableStateOf("") }
        val details = remember { mutableStateOf("") }
        val rate = remember { mutableStateOf("") }
        // New forms start in USD unless something fills this state.
        val currency = remember { mutableStateOf("USD") }
        val timeBudget = remember { mutableStateOf("") }
        val fixedBudget = remember { mutableStateOf("") }
        val deadline = remember { mutableStateOf<Long?>(null) }
        val showForm = remember { mutableStateOf(false) }
        val showDatePicker = remember { mutableStateOf(false) }
        val showTemplates = remember { mutableStateOf(false) }
        val currencyExpanded = remember { mutableStateOf(false) }
        // With no matching client the button slot is an empty lambda, so a project can only be
        // added once the field names an existing client.
        Scaffold(floatingActionButton = if (client == null) ({}) else
                FormScreenContent(selected, name, details, rate, currency, timeBudget, fixedBudget, deadline, showForm, 0) as @Composable () -> Unit) { padding ->
            Column(Modifier.padding(padding).padding(16.dp).fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // A null filter shows as an empty field; each keystroke or pick becomes the new
                // filter.
                HolderScreen.show(filter ?: "") { vm.clientFilter.value = it }
                OutlinedButton({ navController.navigate("templates") }) { (SharedFormLabels.projectTemplatesLabel as @Composable () -> Unit)() }
                OutlinedButton({ navController.navigate("history") }) { (AddressFormLabels.historyLabel as @Composable () -> Unit)() }
                LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Each row's edit action gets the same form states that the add button and the
                    // dialog use.
                    items(projects) { project ->
                        ClientRoute.content(project, FillFormAction(project, selected, name, details, rate, currency, timeBudget, fixedBudget, deadline, showForm, 0) as () -> Unit)
                    }
                }
            }
        }
        if (showForm.value) {
            // The client id is the matched client's, else the edited project's forClientId, else
            // 0: with a blank filter and a selected project of client 4, 4 is used.
            AlertDialog({ showForm.value = false },
                FormSectionLambda(vm, client?.clientId ?: selected.value?.forClientId ?: 0, name, rate, timeBudget, fixedBudget, selected, details, currency, deadline, showForm) as @Composable () -> Unit,
                dismissButton = FormContentLambda(showForm, 1) as @Composable () -> Unit,
                title = FormContentLambda(selected, 2) as @Composable () -> Unit, text = {
                    Column(Modifier.verticalScroll(rememberScrollState())) {
                        OutlinedButton({ showTemplates.value = true }) { (ProjectFormLabels.label4 as @Composable () -> Unit)() }
                        Field(name, ProjectFormLabels.nameRequiredLabel)
                        Field(rate, ProjectFormLabels.rateRequiredLabel)
                        // The dropdown has its own expanded flag, separate from the dialog flags,
                        // so opening or closing the menu does not touch showForm.
                        ExposedDropdownMenuBox(currencyExpanded.value, FieldUpdater(currencyExpanded, 3)) {
                            // CurrencyPicker is invoked with this dropdown scope and the current
                            // composer, so it draws inside the box.
                            CurrencyPicker(currency, currencyExpanded, 1)(this, currentComposer, 0)
                        }
                        Field(timeBudget, ProjectFormLabels.timeBudgetLabel)
                        Field(fixedBudget, ProjectFormLabels.fixedBudgetLabel)
                        Field(details, ProjectFormLabels.detailsLabel)
                        // Read-only, and its onValueChange is ignored: the deadline changes only
                        // through the picker, and a null deadline shows as empty text.
                        OutlinedTextField(deadline.value?.let { SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(Date(it)) } ?: "", {},
                            Modifier.fillMaxWidth(), readOnly = true, label = ProjectFormLabels.estimatedDeadlineLabel as @Composable () -> Unit,
                            trailingIcon = FormContentLambda(showDatePicker, 4) as @Composable () -> Unit)
                    }
                })
        }
        // The template dialog receives the form states and both the form and template flags.
        if (showTemplates.value) {
            AlertDialog({ showTemplates.value = false }, FormContentLambda(showTemplates, 0) as @Composable () -> Unit,
                title = ProjectFormLabels.selectTemplateLabel as @Composable () -> Unit,
                text = TemplateListContent(templates, selected, name, rate, timeBudget, fixedBudget, currency, details, showForm, showTemplates) as @Composable () -> Unit)
        }
        if (showDatePicker.value) {
            val context = LocalContext.current
            // Keyed on Unit, the effect runs once each time the picker flag turns true;
            // recomposition while the flag stays true does not open a second dialog.
            LaunchedEffect(Unit) {
                // The dialog opens on the current deadline, or on today when none is set.
                val day = Calendar.getInstance().apply { deadline.value?.let { timeInMillis = it } }
                // DatePickerDialog counts months from 0, the same as Calendar.MONTH, so the value
                // passes unchanged.
                DatePickerDialog(context, DateSetListener(deadline, showDatePicker, 0), day.get(Calendar.YEAR), day.get(Calendar.MONTH),
                    day.get(Calendar.DAY_OF_MONTH)).apply { setOnDismissListener(DismissListener(showDatePicker, 0)) }.show()
            }
        }
    }

    /**
     * One full-width text field bound to a string state; the label must be a composable lambda, as
     * the cast requires.
     */
    @Composable
    internal fun Field(state: MutableState<String>, label: Any) =
        OutlinedTextField(state.value, { state.value = it }, Modifier.fillMaxWidth(), label = label as @Composable () -> Unit)
}

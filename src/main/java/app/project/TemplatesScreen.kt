/*
 * Shows the saved project templates in a scrolling list and, while showForm is true, a dialog that
 * edits one template's name, details, rate and currency. Every form field is a remembered state
 * created here and passed by reference to the list content, the floating button content and the
 * dialog actions. A change made by any of them therefore shows in the others at the next
 * recomposition. The templates come from the view model's saved-project DAO as a flow collected
 * into state.
 */
package app.project

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.invoice.SessionViewModel
import app.project.ProjectRoute.Field
import app.ui.ActionSection
import app.ui.CurrencyPicker
import app.ui.FieldUpdater
import app.ui.FormContentLambda
import app.ui.FormScreenContent
import app.ui.SharedFormLabels
import app.ui.ShowAdAndSaveAction
import app.ui.TemplateListLazyContent

/** The Project Templates screen: the saved templates, and the form to add, edit or delete one. */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TemplatesScreen(vm: SessionViewModel) {
    // Keyed on vm, so the DAO flow is built once per view model and not on each recomposition; the
    // list stays empty until the flow's first emission.
    val templates = remember(vm) { vm.savedProjectDao.allTemplates() }.collectAsState(emptyList())
    val selected = remember { mutableStateOf<Any?>(null) }
    val name = remember { mutableStateOf("") }
    val details = remember { mutableStateOf("") }
    val rate = remember { mutableStateOf("") }
    // The currency starts as USD until the picker or another holder of this state sets it.
    val currency = remember { mutableStateOf("USD") }
    val timeBudget = remember { mutableStateOf("") }
    val fixedBudget = remember { mutableStateOf("") }
    val date = remember { mutableStateOf<Long?>(null) }
    val showForm = remember { mutableStateOf(false) }
    val currencyExpanded = remember { mutableStateOf(false) }
    Scaffold(topBar = SharedFormLabels.accentBannerBoxLabel as @Composable () -> Unit,
        floatingActionButton = FormScreenContent(selected, name, details, rate, currency, timeBudget, fixedBudget, date, showForm, 1) as @Composable () -> Unit) { padding ->
        LazyColumn(Modifier.padding(padding).fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The returned list content is invoked directly on this LazyListScope. The time
            // budget, fixed budget and date states reach the list and the floating button but have
            // no field in the dialog below.
            TemplateListLazyContent(templates, name, rate, timeBudget, fixedBudget, currency, details, selected, date, showForm, 1)(this)
        }
    }
    if (showForm.value) {
        // Dismissing only hides the dialog by clearing showForm; the entered values stay in their
        // states.
        AlertDialog({ showForm.value = false }, {
            TextButton(ShowAdAndSaveAction(vm, rate, selected, name, details, currency, showForm)) {
                (SharedFormLabels.label1 as @Composable () -> Unit)()
            }
        }, dismissButton = { ActionSection(2, vm, selected, showForm) }, title = FormContentLambda(selected, 10) as @Composable () -> Unit, text = {
            Column {
                Field(name, SharedFormLabels.nameLabel)
                Field(details, SharedFormLabels.detailsLabel)
                Field(rate, SharedFormLabels.rateLabel)
                // The menu's open flag lives in currencyExpanded, which both the box's change
                // callback and the picker content receive.
                ExposedDropdownMenuBox(currencyExpanded.value, FieldUpdater(currencyExpanded, 3)) {
                    CurrencyPicker(currency, currencyExpanded, 3)(this, currentComposer, 0)
                }
            }
        })
    }
}

/*
 * Builds the invoice screen on InvoiceViewModel. The picked client and project, the date range,
 * the day count and the tax and fee text are local Compose state. LaunchedEffects keyed by those
 * values pass changes to the view model through ClientSelector, selectDefaultTemplateEffect,
 * TimeRangeSyncCoroutine and RecentRangeCollector. Export calls generatePdf, and once pdfFile
 * holds a file the screen offers to open or share it through a FileProvider uri.
 */
package app.invoice

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import app.db.ClientRecord
import app.db.Project
import app.nav.ActionLambda
import app.ui.AppearanceContent
import app.ui.ContactFormLabels
import app.ui.DatePickerLauncher
import app.ui.DetailCardContent
import app.ui.FieldUpdater
import app.ui.IntStateAction
import app.ui.LongSetterAction
import app.ui.ClientSelector
import app.ui.RecentRangeCollector
import app.ui.TimeRangeSyncCoroutine
import app.ui.UriCallback
import app.ui.selectDefaultTemplateEffect
import app.ui.shareInvoicePdfEffect
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import material.asContent

/** Invoice screen: client, project and date range, the entries, branding, tax and fees; export, open and share the PDF. */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun InvoiceScreen(viewModel: InvoiceViewModel) {
    val context = LocalContext.current
    // collectAsState hands back its produceState MutableState; the app/ui pieces take them as MutableState.
    val clients = viewModel.clients.collectAsState() as MutableState<List<ClientRecord>>
    val projects = viewModel.projects.collectAsState() as MutableState<List<Project>>
    val entries = viewModel.entries.collectAsState() as MutableState<*>
    val logo = viewModel.logoUri.collectAsState() as MutableState<*>
    val header = viewModel.headerText.collectAsState() as MutableState<*>
    val footer = viewModel.footerText.collectAsState() as MutableState<*>
    // Only read here, so it stays a plain State without the cast.
    val pdfFile = viewModel.pdfFile.collectAsState()
    val selectedClient = remember { mutableStateOf<ClientRecord?>(null) }
    val selectedProject = remember { mutableStateOf<Project?>(null) }
    val clientExpanded = remember { mutableStateOf(false) }
    val projectExpanded = remember { mutableStateOf(false) }
    // The range buttons write this value, and RecentRangeCollector reruns on each change.
    val days = remember { mutableIntStateOf(30) }
    val end = remember { mutableLongStateOf(System.currentTimeMillis()) }
    // The default range ends now and starts 30 days earlier: 30 × 86400000 = 2592000000 ms before
    // end.
    val start = remember { mutableLongStateOf(end.longValue - TimeUnit.DAYS.toMillis(30)) }
    val tax = remember { mutableStateOf("") }
    val fees = remember { mutableStateOf("") }
    // Remembered so the format object is not rebuilt on each recomposition.
    val dateFormat = remember { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) }
    // Opens the system content picker; the chosen uri goes to UriCallback together with the view
    // model.
    val pickLogo = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), UriCallback(viewModel, 0))
    // Reruns when the client list changes and cancels the previous run.
    LaunchedEffect(clients.value, block = ClientSelector(viewModel, clients, selectedClient))
    LaunchedEffect(projects.value) { selectDefaultTemplateEffect(viewModel, projects, selectedProject) }
    // Keyed on both ends, so moving either date cancels the running sync and starts another with
    // the new range.
    LaunchedEffect(start.longValue, end.longValue,
        block = TimeRangeSyncCoroutine(viewModel, start, end, null) as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(days.intValue, block = RecentRangeCollector(viewModel, days, null) as suspend CoroutineScope.() -> Unit)
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item {
            ExposedDropdownMenuBox(clientExpanded.value, FieldUpdater(clientExpanded, 3),
                content = rememberComposableLambda(1, true, AppearanceContent(selectedClient, clientExpanded, clients, viewModel, selectedProject)).asContent())
        }
        item {
            // Same box as the client picker but with its own expanded flag, so the two menus open
            // separately; the rememberComposableLambda keys 1, 2 and 3 keep the three lambdas
            // apart.
            ExposedDropdownMenuBox(projectExpanded.value, FieldUpdater(projectExpanded, 19),
                content = rememberComposableLambda(2, true, AppearanceContent(selectedProject, selectedClient, projectExpanded, projects, viewModel)).asContent())
        }
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The picker opens on the current start date; LongSetterAction writes the chosen
                // day back, which rekeys the range effect above.
                OutlinedButton({ DatePickerLauncher(context, start.longValue, LongSetterAction(start, 0)).invoke() },
                    content = DetailCardContent("From", dateFormat, start.longValue).asContent())
                OutlinedButton({ DatePickerLauncher(context, end.longValue, LongSetterAction(end, 1)).invoke() },
                    content = DetailCardContent("To", dateFormat, end.longValue).asContent())
            }
        }
        item {
            Row {
                // Each button writes days through IntStateAction, and the new value reruns the
                // RecentRangeCollector effect.
                TextButton({ IntStateAction(days, 0).invoke() }) { Text("Last 7 days") }
                TextButton({ IntStateAction(days, 1).invoke() }) { Text("Last 30 days") }
            }
        }
        // Called with this LazyListScope directly, so it can add items to the list at this
        // position.
        FieldUpdater(entries, 18)(this)
        item {
            Card(content = rememberComposableLambda(3, true, AppearanceContent(pickLogo, viewModel, logo, header, footer)).asContent())
        }
        item {
            // Kept as raw text and parsed only when the PDF is built.
            OutlinedTextField(tax.value, { tax.value = it }, label = ContactFormLabels.taxLabel.asContent(), modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal))
        }
        item {
            OutlinedTextField(fees.value, { fees.value = it }, label = ContactFormLabels.feesLabel.asContent(), modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal))
        }
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button({
                    // The !! holds because the button is enabled only while a project is selected.
                    // Blank or unparsable text counts as 0.0: "12.5" gives 12.5, while "" and
                    // "abc" give 0.0.
                    viewModel.generatePdf(selectedProject.value!!.projectId, tax.value.toDoubleOrNull() ?: 0.0,
                        fees.value.toDoubleOrNull() ?: 0.0)
                }, enabled = selectedProject.value != null, content = ContactFormLabels.label1.asContent())
                // Open and share appear only once pdfFile holds a file. The uri authority is the
                // package name plus ".fileprovider" and must equal the authority of the app's
                // declared FileProvider, or getUriForFile throws.
                pdfFile.value?.let { file ->
                    val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
                    Button({ ActionLambda(1, context, uri).invoke() }) { Text("Open PDF") }
                    Button({ shareInvoicePdfEffect(pdfFile, context) }, content = ContactFormLabels.label2.asContent())
                }
            }
        }
    }
}

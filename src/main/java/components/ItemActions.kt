/*
 * Composables for the timer screen, its running-session clock and the time history rows, plus a
 * plain button used by the stop dialog. The running session lives in RunningSessionStore's flow,
 * and runningSession mirrors it into Compose state; sessionContent and sessionClock each create
 * their own mirror. sessionContent picks the floating button's label from whether a session runs.
 * Its click passes the selections, the stop dialog flag, the context, the loaded ad and the view
 * model to ShowAdAndSaveAction.
 */
package components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.db.ClientRecord
import app.db.Project
import app.invoice.SessionViewModel
import app.session.RunningSession
import app.session.RunningSessionStore
import app.ui.ActionButtonsContent
import app.ui.BudgetFormLabels
import app.ui.FormContentLambda
import app.ui.LoadInterstitialJob
import app.ui.NotesFormLabels
import app.ui.RateDetailsContent
import app.ui.ShowAdAndSaveAction
import app.ui.SubmitAction
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.db.TimeLog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shared list and screen actions.
 */
@Suppress("UNCHECKED_CAST")
object ItemActions {
    /** A labelled button, disabled while [enabled] is false. */
    @JvmStatic
    @Composable
    fun actionButton(label: String, enabled: Boolean, onClick: () -> Unit) {
        Button(onClick = onClick, enabled = enabled) { Text(label) }
    }

    // The main screen ("Billable Hours Timer"): client and project pickers with the project's details,
    // the start/stop button, the running session's clock above the ad banner, and the dialog that
    // takes the note when a session is stopped.
    @JvmStatic
    @Composable
    fun sessionContent(vm: SessionViewModel) {
        val context = LocalContext.current
        val sheetVisible = remember { mutableStateOf(false) }
        val isSaving = remember { mutableStateOf(false) }
        val client = remember { mutableStateOf<ClientRecord?>(null) }
        val project = remember { mutableStateOf<Project?>(null) }
        val editSheetVisible = remember { mutableStateOf(false) }
        // isSaving and editState are created here only to be handed on to RateDetailsContent; this
        // function never reads them.
        val editState = remember { mutableStateOf<String?>(null) }
        val errorMessage = remember { mutableStateOf<String?>(null) }
        val note = remember { mutableStateOf("") }
        val stopDialog = remember { mutableStateOf(false) }
        // Null until LoadInterstitialJob stores a loaded ad. ad.value is read while composing the
        // floating button, so a later load recomposes it with an action that holds the ad.
        val ad = remember { mutableStateOf<InterstitialAd?>(null) }
        val running = runningSession()
        // Keyed on Unit, so the ad load runs once when the screen enters composition and is not
        // restarted by recomposition.
        LaunchedEffect(Unit, block = LoadInterstitialJob(null, ad, context) as suspend CoroutineScope.() -> Unit)
        // The body is RateDetailsContent's returned content, invoked with the scaffold's padding.
        // It shares these state objects, so picks made there are what the floating button's action
        // receives.
        Scaffold(
            topBar = BudgetFormLabels.colorBannerBoxLabel as @Composable () -> Unit,
            bottomBar = {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    sessionClock(vm)
                    (BudgetFormLabels.adBannerSectionLabel as @Composable () -> Unit)()
                }
            },
            floatingActionButton = {
                ExtendedFloatingActionButton(
                    (if (running.value == null) BudgetFormLabels.label1 else BudgetFormLabels.label2) as @Composable () -> Unit,
                    FormContentLambda(running, 6) as @Composable () -> Unit,
                    ShowAdAndSaveAction(running, client, project, stopDialog, context, ad.value, vm),
                    containerColor = Color(0xFF00796B),
                    contentColor = Color.White,
                )
            },
        ) { RateDetailsContent(sheetVisible, isSaving, client, vm, project, editSheetVisible, editState, errorMessage)(it) }
        // Dismissing clears stopDialog without submitting. Save and Skip both call SubmitAction
        // with the note and the flag, differing only in kind 0 or 1.
        if (stopDialog.value) {
            AlertDialog(
                onDismissRequest = { stopDialog.value = false },
                confirmButton = { actionButton("Save", true, SubmitAction(vm, note, stopDialog, 0) as () -> Unit) },
                dismissButton = { actionButton("Skip", true, SubmitAction(vm, note, stopDialog, 1) as () -> Unit) },
                title = NotesFormLabels.label1 as @Composable () -> Unit,
                text = FormContentLambda(note, 9) as @Composable () -> Unit,
            )
        }
    }

    // The running session's clock, shown while a session runs.
    @JvmStatic
    @Composable
    fun sessionClock(@Suppress("UNUSED_PARAMETER") vm: SessionViewModel) {
        val running = runningSession()
        // The clock animates in when a session appears and animates out when the store holds null.
        AnimatedVisibility(running.value != null, content = ActionButtonsContent(running, 1) as @Composable AnimatedVisibilityScope.() -> Unit)
    }

    // RunningSessionStore's session as Compose state.
    @Composable
    private fun runningSession(): MutableState<RunningSession?> {
        // Seeded with the store's current value, so the first frame is right before the collector
        // starts.
        val running = remember { mutableStateOf(RunningSessionStore.current.value) }
        // Collects until this composable leaves composition. While a session runs, the store
        // pushes a new copy about once a second, so readers recompose each tick.
        LaunchedEffect(Unit) { RunningSessionStore.current.collect { running.value = it } }
        return running
    }

    // One row of the time history: day and start-end times, the hours, and the note when there is one.
    @Composable
    fun row(log: TimeLog) {
        // MM/dd/yyyy is fixed whatever the locale, and both formatters are rebuilt on every
        // composition of a row.
        val day = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        val time = SimpleDateFormat("HH:mm", Locale.getDefault())
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // The day comes from the start only, so a session ending after midnight shows its
                // start day with the next day's end time.
                Text(day.format(Date(log.startTime)) + "  " + time.format(Date(log.startTime)) + " - " + time.format(Date(log.endTime)))
                // Milliseconds divided by 3,600,000 as a double: 5,400,000 ms prints 1.50 hrs,
                // using the default locale's decimal mark.
                Text(String.format("%.2f hrs", (log.endTime - log.startTime) / 3_600_000.0))
            }
            // A null note adds no line.
            log.note?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }
}

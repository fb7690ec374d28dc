/*
 * Draws a project's rate details screen as one column: two exposed dropdown menus, an error
 * message that fades in and out, and a summary of the selected project. All screen state lives in
 * MutableState holders passed to the class. The two dropdowns, the error area and the summary read
 * and write that shared state. Because invoke reads those values, changing any of them recomposes
 * the screen.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.db.Project
import app.db.ClientRecord
import app.invoice.SessionViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Owns none of its state, so the caller keeps these holders alive and shares them with the
 * dropdown contents; invoke reads them on every composition.
 */
class RateDetailsContent(val sheetVisible: MutableState<Boolean>, val isSaving: MutableState<Boolean>, val selectedRate: MutableState<ClientRecord?>, val navigator: SessionViewModel, val selectedProject: MutableState<Project?>, val editSheetVisible: MutableState<Boolean>, val editState: MutableState<String?>, val errorMessage: MutableState<String?>) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The menu's open flag is sheetVisible, so opening or dismissing the menu writes
            // straight back into the caller's state.
            ExposedDropdownMenuBox(
                expanded = sheetVisible.value,
                onExpandedChange = { sheetVisible.value = it },
            ) {
                RateDropdownContent(isSaving, sheetVisible, selectedRate, navigator, selectedProject)
            }
            // This second menu shares isSaving, navigator and selectedProject with the first but
            // keeps its own open flag, editSheetVisible.
            ExposedDropdownMenuBox(
                expanded = editSheetVisible.value,
                onExpandedChange = { editSheetVisible.value = it },
            ) {
                RateEditDropdownContent(selectedProject, isSaving, editSheetVisible, editState, navigator)
            }
            // Any non-null errorMessage shows the message, and setting it back to null fades it
            // out.
            AnimatedVisibility(
                visible = errorMessage.value != null,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                ErrorMessageContent(errorMessage)
            }
            // Copied into a local so the null check can smart-cast; a MutableState's value cannot
            // be smart-cast directly.
            val project = selectedProject.value
            if (project != null) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Empty or whitespace-only details hide the whole Description heading and
                    // text.
                    if (!project.details.isBlank()) {
                        Text("Description", style = MaterialTheme.typography.titleSmall)
                        Text(project.details, style = MaterialTheme.typography.bodyMedium)
                    }
                    Text("Rate", style = MaterialTheme.typography.titleSmall)
                    val currency = project.currency
                    // For example, currency "USD" and rate 50 display as "USD 50/hr".
                    Text(currency + " " + project.hourlyRate + "/hr", style = MaterialTheme.typography.bodyMedium)
                    val budgetMillis = project.timeBudgetMillis
                    if (budgetMillis != null) {
                        Text("Budget Hours", style = MaterialTheme.typography.titleSmall)
                        // The budget is stored in milliseconds; 3.6E06 ms make one hour.
                        Text("%.0f hours".format(budgetMillis.toLong() / 3.6E06), style = MaterialTheme.typography.bodyMedium)
                    }
                    val fixedBudget = project.dollarBudget
                    if (fixedBudget != null) {
                        Text("Budget (Fixed)", style = MaterialTheme.typography.titleSmall)
                        // The currency text becomes part of the format pattern, so "USD" with
                        // 1234.6 shows "USD 1235".
                        Text((currency + " %.0f").format(fixedBudget.toDouble()), style = MaterialTheme.typography.bodyMedium)
                    }
                    val deadlineMillis = project.deadline
                    if (deadlineMillis != null) {
                        // remember keeps one formatter across recompositions instead of building a
                        // new one each time.
                        val dateFormat = remember { SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()) }
                        Text("Deadline / Estimated Complete Date", style = MaterialTheme.typography.titleSmall)
                        // The deadline is epoch milliseconds and is shown as a date in the
                        // device's default locale.
                        Text(dateFormat.format(Date(deadlineMillis.toLong())), style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
    }
}

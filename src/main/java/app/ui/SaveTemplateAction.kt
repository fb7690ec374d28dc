/*
 * Saves the project form from the dialog's text states. It parses the numbers, builds a Project,
 * launches UpdateProjectJob in the view model's scope, and then closes the dialog. With no
 * template selected, it creates a project for invoiceId. With one selected, it rewrites that
 * project and carries over its id, client, start date, completion flag and elapsed totals.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.db.Project
import app.invoice.UpdateProjectJob
import app.invoice.SessionViewModel
import kotlinx.coroutines.launch

class SaveTemplateAction(
    private val viewModel: SessionViewModel,
    private val invoiceId: Int,
    private val amountText: MutableState<String>,
    private val rateText: MutableState<String>,
    private val taxText: MutableState<String>,
    private val selectedTemplate: MutableState<Project?>,
    private val nameText: MutableState<String>,
    private val detailsText: MutableState<String>,
    private val currencyText: MutableState<String>,
    private val dueDate: MutableState<Long?>,
    private val showDialog: MutableState<Boolean>,
) : () -> Any {

    override fun invoke(): Any {
        val amount = (amountText.value as String).toDouble()
        // For example, a rate of "1.5" becomes 1.5 × 3600000 = 5400000 ms, while an empty rate
        // leaves timeBudgetMillis null.
        val rate = (rateText.value as String).toDoubleOrNull()
        // Hours to milliseconds.
        val rateMillis = rate?.let { it * 3600000 }?.toLong()
        val tax = (taxText.value as String).toDoubleOrNull()
        val selected = selectedTemplate.value as Project?

        if (selected == null) {
            // Only fields from the form are passed here, so every other Project field takes its
            // declared default.
            viewModel.viewModelScope.launch(
                block = UpdateProjectJob(
                    viewModel,
                    Project(
                        forClientId = invoiceId,
                        name = nameText.value as String,
                        hourlyRate = amount,
                        currency = currencyText.value as String,
                        timeBudgetMillis = rateMillis,
                        dollarBudget = tax,
                        details = detailsText.value as String,
                        deadline = dueDate.value as Long?,
                    ),
                ),
            )
        } else {
            viewModel.viewModelScope.launch(
                block = UpdateProjectJob(
                    viewModel,
                    Project(
                        projectId = selected.projectId,
                        forClientId = selected.forClientId,
                        name = nameText.value as String,
                        hourlyRate = amount,
                        currency = currencyText.value as String,
                        timeBudgetMillis = rateMillis,
                        dollarBudget = tax,
                        details = detailsText.value as String,
                        startDate = selected.startDate,
                        deadline = dueDate.value as Long?,
                        isComplete = selected.isComplete,
                        elapsedTodayMillis = selected.elapsedTodayMillis,
                        elapsedAllTimeMillis = selected.elapsedAllTimeMillis,
                    ),
                ),
            )
        }

        // Runs as soon as launch returns, without waiting for the save to finish.
        showDialog.value = false
        return Unit
    }
}

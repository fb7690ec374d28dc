/*
 * Two private composables draw the same settings layout: a title and subtitle, a rate field with a
 * fixed "/hr" suffix, a currency dropdown, two narrow side-by-side fields and a read-only selector
 * field. All values live in MutableState objects passed in by the caller. Each input writes its
 * state directly, and each write drives the next recomposition. The only state held locally is a
 * remembered interaction source. The two forms differ only in label sets and parameter names.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Project variant: the label parameter is the text shown in the selector field, and
 * selectorExpanded is the flag that field raises when tapped.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ProjectSettingsForm(
    label: String,
    title: MutableState<String>,
    subtitle: MutableState<String>,
    rate: MutableState<String>,
    currencyExpanded: MutableState<Boolean>,
    currency: MutableState<String>,
    budget: MutableState<String>,
    note: MutableState<String>,
    selectorExpanded: MutableState<Boolean>
) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Each field writes every keystroke straight into its state, so what is shown always
        // matches the caller's value. The subtitle field is not single-line and may wrap.
        OutlinedTextField(value = title.value, onValueChange = { title.value = it }, modifier = Modifier.fillMaxWidth(), label = { Text(ProjectFormLabels.title) }, singleLine = true)
        OutlinedTextField(value = subtitle.value, onValueChange = { subtitle.value = it }, modifier = Modifier.fillMaxWidth(), label = { Text(ProjectFormLabels.subtitle) })
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Rate is kept as raw text; nothing here parses it or checks that it is a number.
            OutlinedTextField(
                value = rate.value,
                onValueChange = { rate.value = it },
                modifier = Modifier.width(100.dp),
                label = { Text(ProjectFormLabels.rate) },
                singleLine = true
            )
            Spacer(Modifier.width(4.dp))
            // The suffix is fixed text and does not change with the chosen currency.
            Text("/hr", style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.width(16.dp))
            // The box reports open and close requests through onExpandedChange, which writes back
            // to the same flag that drives the menu.
            ExposedDropdownMenuBox(expanded = currencyExpanded.value, onExpandedChange = { currencyExpanded.value = it }) {
                // menuAnchor ties the menu's position to this button. The button shows whatever
                // currency string the caller holds, even one not in the list below.
                TextButton(onClick = { currencyExpanded.value = true }, modifier = Modifier.menuAnchor()) { Text(currency.value) }
                ExposedDropdownMenu(expanded = currencyExpanded.value, onDismissRequest = { currencyExpanded.value = false }) {
                    // Picking one of these four symbols stores it and closes the menu in the same
                    // click.
                    listOf("$", "€", "£", "₽").forEach {
                        DropdownMenuItem(text = { Text(it) }, onClick = {
                            currency.value = it
                            currencyExpanded.value = false
                        })
                    }
                }
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(value = budget.value, onValueChange = { budget.value = it }, modifier = Modifier.width(140.dp), label = { Text(ProjectFormLabels.budget) }, singleLine = true)
            Spacer(Modifier.width(16.dp))
            OutlinedTextField(value = note.value, onValueChange = { note.value = it }, modifier = Modifier.width(140.dp), label = { Text(ProjectFormLabels.note) }, singleLine = true)
        }
        // Read-only field; tapping anywhere on it opens the selector without a ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // The shown text comes only from the label parameter, because the empty onValueChange and
        // readOnly mean typing cannot change it.
        OutlinedTextField(
            value = label,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth().clickable(interactionSource = interactionSource, indication = null, onClick = { selectorExpanded.value = true }),
            readOnly = true,
            label = { Text(ProjectFormLabels.selection) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = selectorExpanded.value) }
        )
    }
}

/**
 * Same layout and behavior as the project form, with budget labels. detailState sits under the
 * rate label, summaryState under the summary label, and selectedState is the flag the read-only
 * field raises.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BudgetSettingsForm(
    label: String,
    titleState: MutableState<String>,
    subtitleState: MutableState<String>,
    detailState: MutableState<String>,
    expandedState: MutableState<Boolean>,
    currencyState: MutableState<String>,
    summaryState: MutableState<String>,
    noteState: MutableState<String>,
    selectedState: MutableState<Boolean>,
) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        OutlinedTextField(value = titleState.value, onValueChange = { titleState.value = it }, modifier = Modifier.fillMaxWidth(), label = { Text(BudgetFormLabels.title) }, singleLine = true)
        OutlinedTextField(value = subtitleState.value, onValueChange = { subtitleState.value = it }, modifier = Modifier.fillMaxWidth(), label = { Text(BudgetFormLabels.subtitle) })
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = detailState.value,
                onValueChange = { detailState.value = it },
                modifier = Modifier.width(100.dp),
                label = { Text(BudgetFormLabels.rate) },
                singleLine = true
            )
            Spacer(Modifier.width(4.dp))
            Text("/hr", style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.width(16.dp))
            // Same wiring as the project form's currency menu: one flag drives both the box and
            // the menu, and dismissing the menu clears it.
            ExposedDropdownMenuBox(expanded = expandedState.value, onExpandedChange = { expandedState.value = it }) {
                TextButton(onClick = { expandedState.value = true }, modifier = Modifier.menuAnchor()) { Text(currencyState.value) }
                ExposedDropdownMenu(expanded = expandedState.value, onDismissRequest = { expandedState.value = false }) {
                    // Choosing a symbol stores it in currencyState and closes the menu.
                    listOf("$", "€", "£", "₽").forEach {
                        DropdownMenuItem(text = { Text(it) }, onClick = {
                            currencyState.value = it
                            expandedState.value = false
                        })
                    }
                }
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Both narrow fields are fixed at 140 dp and sit side by side. Like the rest, their
            // contents are stored as unparsed strings.
            OutlinedTextField(value = summaryState.value, onValueChange = { summaryState.value = it }, modifier = Modifier.width(140.dp), label = { Text(BudgetFormLabels.summary) }, singleLine = true)
            Spacer(Modifier.width(16.dp))
            OutlinedTextField(value = noteState.value, onValueChange = { noteState.value = it }, modifier = Modifier.width(140.dp), label = { Text(BudgetFormLabels.note) }, singleLine = true)
        }
        // Read-only field; tapping anywhere on it opens the selector without a ripple.
        val interactionSource = remember { MutableInteractionSource() }
        OutlinedTextField(
            value = label,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth().clickable(interactionSource = interactionSource, indication = null, onClick = { selectedState.value = true }),
            readOnly = true,
            label = { Text(BudgetFormLabels.selection) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = selectedState.value) }
        )
    }
}

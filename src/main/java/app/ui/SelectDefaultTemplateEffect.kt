package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.db.Project
import app.invoice.InvoiceViewModel

/**
 * Selects the first template once, only while nothing in the list is selected, and mirrors its projectId into
 * the view model.
 */
fun selectDefaultTemplateEffect(
    viewModel: InvoiceViewModel,
    templates: State<List<Project>>,
    selectedTemplate: MutableState<Project?>,
) {
    // A choice from the current list is kept on re-run; one left over from another client's list is not.
    if (!(templates.value as List<*>).isEmpty() && selectedTemplate.value !in templates.value) {
        selectedTemplate.value = (templates.value as List<*>).first() as Project
        val template = selectedTemplate.value as Project
        viewModel.selectedProject.value = template.projectId
    }
}

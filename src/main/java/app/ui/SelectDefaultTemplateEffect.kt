package app.ui

import app.db.Project
import app.invoice.InvoiceViewModel
import runtime.AdState

/**
 * Selects the first template once, only while nothing is selected, and mirrors its projectId into
 * the view model.
 */
fun selectDefaultTemplateEffect(
    viewModel: InvoiceViewModel,
    templates: AdState,
    selectedTemplate: AdState,
) {
    // The null check keeps a user's later choice from being overwritten on re-run.
    if (!(templates.value as List<*>).isEmpty() && selectedTemplate.value == null) {
        selectedTemplate.value = (templates.value as List<*>).first() as Project
        val template = selectedTemplate.value as Project
        viewModel.selectedProject.value = template.projectId
    }
}

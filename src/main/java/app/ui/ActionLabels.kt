package app.ui

/**
 * Texts of the save buttons of the project and budget dialogs.
 */
object ActionLabels {
    /**
     * Both texts are "Save" but are separate constants, so either can change alone.
     */
    const val saveProject = "Save"
    const val saveBudget = "Save"
}

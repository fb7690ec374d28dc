/*
 * Works the projects tab and its templates screen as a user would. It covers adding a project with
 * a deadline and then editing its rate, when Save is enabled, a template filling the project form
 * and then being deleted, and a template saved without a rate. Setup empties all tables and
 * inserts client Acme on a joined thread before the activity is used.
 */
package app.project

import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.db.ClientRecord
import com.me.adhd.MainActivity
import com.me.adhd.data.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ProjectsScreenTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun seed() = AppDatabase.getDatabase(rule.activity).let { db ->
        thread { db.clearAllTables(); runBlocking { db.clientDao().upsertClient(ClientRecord(name = "Acme", poc = "", phone = "", email = "", other = "", address = "", notes = "")) } }.join()
    }

    private fun shown(text: String) = rule.waitUntil(5000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    /**
     * Finds an editable node by its text, which matches either its label or its current content;
     * the template test uses the content.
     */
    private fun field(label: String) = rule.onNode(hasSetTextAction() and hasText(label))

    /** Opens the projects tab, picks the client and opens the add form. */
    private fun addFormForAcme() {
        rule.onNodeWithText("Projects").performClick()
        // Clicking the client field opens the list that Acme is picked from.
        field("Client").performClick()
        shown("Acme")
        rule.onNodeWithText("Acme").performClick()
        rule.onNodeWithContentDescription("Add Project").performClick()
    }

    /** Opens the projects tab, then the templates screen and its add form. */
    private fun addTemplateForm() {
        rule.onNodeWithText("Projects").performClick()
        rule.onNodeWithText("Project Templates").performClick()
        rule.onNodeWithContentDescription("Add Template").performClick()
    }

    @Test
    fun projectWithDeadlineAddedThenItsRateEdited() {
        addFormForAcme()
        field("Name*").performTextInput("Website")
        field("Rate*").performTextInput("50")
        // A touch on this small icon in the dialog doesn't reach it under Robolectric: its click action is run instead.
        rule.onNodeWithContentDescription("Pick date", useUnmergedTree = true).performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2030, 0, 15) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The deadline is shown as month/day/year.
        shown("01/15/2030")
        rule.onNodeWithText("Save").performClick()
        // The rate is shown as a decimal, so 50 reads "50.0 USD/hr".
        shown("50.0 USD/hr")
        rule.onNodeWithText("Website").assertExists()

        rule.onNodeWithContentDescription("Edit Project").performClick()
        field("Rate*").performTextReplacement("65")
        rule.onNodeWithText("Save").performClick()
        shown("65.0 USD/hr")
        // Changing the rate left the deadline in place.
        rule.onNodeWithText("01/15/2030").assertExists()
    }

    @Test
    fun saveStaysDisabledUntilNameAndRateAreValid() {
        addFormForAcme()
        val save = rule.onNodeWithText("Save")
        // Save starts disabled with an empty form.
        save.assertIsNotEnabled()
        field("Name*").performTextInput("Website")
        // A rate that isn't a number keeps Save disabled even with a name.
        field("Rate*").performTextInput("fifty")
        save.assertIsNotEnabled()
        field("Rate*").performTextReplacement("50")
        save.assertIsEnabled()
        // A name of a single space counts as blank and disables Save again.
        field("Name*").performTextReplacement(" ")
        save.assertIsNotEnabled()
    }

    @Test
    fun templateSavedThenFillsTheProjectFormThenDeleted() {
        addTemplateForm()
        field("Name*").performTextInput("Std")
        field("Rate*").performTextInput("40")
        rule.onNodeWithText("Save").performClick()
        shown("Rate: 40.0 USD")
        // Back returns from templates to the projects tab. The dispatcher is called on the UI
        // thread through runOnUiThread.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }

        // This time the client is typed into the field rather than picked from the list.
        field("Client").performTextInput("Acme")
        rule.onNodeWithContentDescription("Add Project").performClick()
        rule.onNodeWithText("Use Template").performClick()
        shown("Std")
        rule.onNodeWithText("Std").performClick()
        // The form fields now hold the template's values: name "Std" and rate "40.0".
        field("Std").assertExists()
        field("40.0").assertExists()
        // Cancel closes the form without saving a project.
        rule.onNodeWithText("Cancel").performClick()

        rule.onNodeWithText("Project Templates").performClick()
        // Clicking the template opens its form, where Delete is offered.
        rule.onNodeWithText("Std").performClick()
        rule.onNodeWithText("Delete").performClick()
        rule.waitUntil(5000) { rule.onAllNodes(hasText("Std")).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun templateSavedWithBlankRate() {
        addTemplateForm()
        field("Name*").performTextInput("Std")
        rule.onNodeWithText("Save").performClick()
        // A blank rate is saved as 0.0 rather than blocking Save.
        shown("Rate: 0.0 USD")
    }
}

/*
 * Drives the client screen of a Robolectric-run MainActivity through adding, editing and deleting
 * one client. Each step waits for the list to show or drop the name, because the writes land after
 * the click returns. Before each test every table is emptied, so clients from other tests can't
 * match the lookups.
 */
package app.client

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.me.adhd.MainActivity
import com.me.adhd.data.AppDatabase
import org.junit.Before
import kotlin.concurrent.thread
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClientsScreenTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun clear() = AppDatabase.getDatabase(rule.activity).let { db -> thread { db.clearAllTables() }.join() }

    /**
     * Polls for up to 5 s until at least one node shows exactly this text.
     */
    private fun shown(text: String) = rule.waitUntil(5000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun clientAddedEditedAndDeleted() {
        rule.onNodeWithText("Clients").performClick()
        rule.onNodeWithContentDescription("Add client").performClick()
        rule.onNode(hasSetTextAction() and hasText("Name")).performTextInput("Acme")
        rule.onNode(hasSetTextAction() and hasText("Email")).performTextInput("ann@acme.test")
        rule.onNodeWithText("Save").performClick()
        shown("Acme")

        // With a single client in the list, there is one Edit icon. onNodeWithContentDescription
        // fails if more than one node matches.
        rule.onNodeWithContentDescription("Edit").performClick()
        // The edit form's name field now holds the saved name, so it is found by that text and its
        // whole content is replaced.
        rule.onNode(hasSetTextAction() and hasText("Acme")).performTextReplacement("Acme Ltd")
        rule.onNodeWithText("Save").performClick()
        shown("Acme Ltd")

        rule.onNodeWithContentDescription("Delete").performClick()
        // The deletion is confirmed by waiting until no node shows the edited name.
        rule.waitUntil(5000) { rule.onAllNodes(hasText("Acme Ltd")).fetchSemanticsNodes().isEmpty() }
    }
}

/*
 * Tests the Pomodoro tab's task list and its countdown clock. Setup empties the database and puts
 * a RunningSession into RunningSessionStore before the tab is opened. The store outlives a test,
 * so @After sets it back to null. Time on the clock moves only when Robolectric's main looper is
 * idled, so the elapsed seconds are exact.
 */
package app.contact

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.session.RunningSession
import app.session.RunningSessionStore
import com.me.adhd.MainActivity
import com.me.adhd.data.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class PomodoroScreenTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Before fun open() {
        val db = AppDatabase.getDatabase(rule.activity)
        thread { db.clearAllTables() }.join()
        // The store is set before the tab is clicked, so the screen first composes with a running
        // session present.
        RunningSessionStore.current.value = RunningSession(1, 0, 1, 7)
        rule.onNodeWithText("Pomodoro").performClick()
    }

    @After fun reset() { RunningSessionStore.current.value = null }

    private fun waitFor(text: String) = rule.waitUntil(5000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test fun taskIsAddedTickedAndDeletedAndABlankTitleAddsNothing() {
        // A title of spaces only is submitted first. The single checkbox counted below shows it
        // added nothing.
        rule.onNodeWithText("New task").performTextInput("   ")
        rule.onNodeWithText("Add").performClick()
        rule.onNodeWithText("New task").performTextReplacement("Write invoice")
        rule.onNodeWithText("Add").performClick()
        waitFor("Write invoice")
        // Exactly one toggleable node means only "Write invoice" became a task.
        rule.onAllNodes(isToggleable()).assertCountEquals(1)
        rule.onNode(isToggleable()).performClick()
        // assertIsOn throws until the ticked state comes back from the database, so the check is
        // wrapped in runCatching and polled.
        rule.waitUntil(5000) { runCatching { rule.onNode(isToggleable()).assertIsOn() }.isSuccess }
        // The delete control is picked as the clickable node that is neither the checkbox nor
        // carries text.
        rule.onNode(hasClickAction() and !isToggleable() and !hasText("", substring = true)).performClick()
        rule.waitUntil(5000) { rule.onAllNodesWithText("Write invoice").fetchSemanticsNodes().isEmpty() }
    }

    /**
     * Reads the text of the one node containing ":", the mm:ss clock. single() fails if that node
     * holds more than one text.
     */
    private fun clock() = rule.onNode(hasText(":", substring = true)).fetchSemanticsNode().config[SemanticsProperties.Text].single().text

    @Test fun pauseKeepsTheTimeLeftAndResetRestores25Minutes() {
        rule.onNodeWithText("Start").performClick()
        // Advances the main looper's clock by 3 s, running the timer's delayed ticks in between.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        rule.onNodeWithText("Pause").performClick()
        waitFor("Start")
        val left = clock()
        // Plain string comparison works because both sides are zero-padded "mm:ss" of equal
        // length. For example, "24:57" sorts between "24:50" and "25:00".
        assertTrue(left < "25:00" && left > "24:50")
        // Another 3 s pass while paused. The unchanged text checked next shows that no tick ran.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        rule.waitForIdle()
        assertEquals(left, clock())
        rule.onNodeWithText("Reset").performClick()
        // Reset brings the display back to the full 25 minutes.
        waitFor("25:00")
    }
}

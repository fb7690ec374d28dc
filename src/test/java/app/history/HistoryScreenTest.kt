/*
 * Seeds two time logs straight through the DAO, then opens History from the Projects tab. It
 * checks each entry's hours, the newest-first order and that a note is shown.
 */
package app.history

import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.db.TimeLog
import com.me.adhd.MainActivity
import com.me.adhd.data.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class HistoryScreenTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test fun listsTheLogsNewestFirstWithTheirHours() {
        val db = AppDatabase.getDatabase(rule.activity)
        thread { db.clearAllTables() }.join()
        runBlocking {
            // The first log runs from 1,000,000 to 6,400,000 ms, which is 5,400,000 ms or 1.5 h,
            // shown as "1.50 hrs".
            db.timeLogDao().insertTimeLog(TimeLog(projectId = 1, clientId = 1, startTime = 1_000_000, endTime = 6_400_000, note = "older"))
            // The second log lasts 900,000 ms, which is 0.25 h, and has no note.
            db.timeLogDao().insertTimeLog(TimeLog(projectId = 1, clientId = 1, startTime = 90_000_000, endTime = 90_900_000))
        }
        rule.onNodeWithText("Projects").performClick()
        rule.onNodeWithText("History").performClick()
        // The test waits for exactly two "hrs" nodes, one per log.
        rule.waitUntil(5000) { rule.onAllNodes(hasText("hrs", substring = true)).fetchSemanticsNodes().size == 2 }
        val hours = rule.onAllNodes(hasText("hrs", substring = true))
        // The later log is listed first, so 0.25 comes before 1.50.
        hours[0].assertTextEquals("0.25 hrs")
        hours[1].assertTextEquals("1.50 hrs")
        // Indexing the match list only requires at least one node with the text, so duplicates
        // don't fail the check.
        rule.onAllNodesWithText("History")[0].assertExists()
        rule.onAllNodesWithText("older")[0].assertExists()
    }
}

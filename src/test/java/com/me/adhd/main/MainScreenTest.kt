/*
 * A Robolectric UI test of the main screen against the app's Room database. Before each test it
 * empties every table, clears the shared running session, and seeds one client with one project.
 * The test then picks both through their dropdowns, starts a session and stops it with a note, and
 * reads the stored time logs back. Steps that depend on background database or session updates
 * poll through await instead of relying on Compose's idle sync alone.
 */
package com.me.adhd.main

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.db.ClientRecord
import app.db.Project
import app.db.TimeLog
import app.session.RunningSessionStore
import com.me.adhd.MainActivity
import com.me.adhd.data.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 5 on the main screen: pick a client and a project, start a session, stop it with a note. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    /**
     * setUp and logs() read and write through this instance, outside the UI.
     */
    private val db = AppDatabase.getDatabase(ApplicationProvider.getApplicationContext())

    @Before
    fun setUp() = runBlocking(Dispatchers.IO) {
        db.clearAllTables()
        // The timer job and current session are static state that outlives a test, so both are
        // reset to start with no session.
        RunningSessionStore.timerJob?.cancel()
        RunningSessionStore.current.value = null
        // The returned row id links the seeded project to this client.
        val clientId = db.clientDao().upsertClient(ClientRecord(name = "Acme", poc = "", phone = "", email = "", other = "", address = "", notes = ""))
        db.projectDao().updateProject(Project(clientId.toInt(), "Website", 80.0, "USD", details = "Landing page"))
    }

    // Room and the view model answer on other threads in real time, which rule.waitUntil's clock doesn't wait for.
    private fun await(done: () -> Boolean) {
        // Polls every 10 ms against a 5-second real-time deadline, running Compose's idle sync
        // each round; when the deadline passes, check throws IllegalStateException("timed out").
        val end = System.currentTimeMillis() + 5000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            rule.waitForIdle()
        }
    }

    private fun pick(field: String, item: String) {
        rule.onNodeWithText(field).performClick()
        // Menu items appear only after the click is handled, so it waits for them; onNodeWithText
        // then needs exactly one match.
        await { rule.onAllNodesWithText(item).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(item).performClick()
    }

    /**
     * first() returns the flow's current emission, a snapshot of the logs at that moment.
     */
    private fun logs(): List<TimeLog> = runBlocking { db.timeLogDao().observeTimeLogs().first() }

    @Test
    fun startThenStopWithANoteLeavesOneTimeLogWithThatNote() {
        pick("Client", "Acme")
        pick("Project", "Website")
        // Choosing the project shows its seeded details text.
        rule.onNodeWithText("Landing page").assertExists()
        rule.onNodeWithText("Start Session", useUnmergedTree = true).performClick()
        await { RunningSessionStore.current.value != null }
        // Within the first minute, the running clock reads 00:00:ss, so a prefix match is enough.
        rule.onNodeWithText("00:00:", substring = true).assertExists()
        rule.onNodeWithText("Stop Session", useUnmergedTree = true).performClick()
        rule.onNodeWithText("Notes (optional)").performTextInput("Wrote the header")
        rule.onNodeWithText("Save").performClick()
        // Both the cleared session and a saved note must be in place before the log is read.
        await { RunningSessionStore.current.value == null && logs().firstOrNull()?.note != null }
        // single() fails unless exactly one log exists, so stopping must not leave a duplicate.
        val log = logs().single()
        assertEquals("Wrote the header", log.note)
        assertTrue(log.endTime >= log.startTime)
        rule.onNodeWithText("Start Session", useUnmergedTree = true).assertExists()
    }
}

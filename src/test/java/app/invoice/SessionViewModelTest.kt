/*
 * Checks SessionViewModel against the real database, RunningSessionStore and the "runningSession"
 * preferences. A session is started and stopped into one TimeLog, a running session is restored by
 * a new view model, and clients, projects and templates are saved and deleted. The store outlives
 * each test, so tearDown cancels its timer job and clears its value.
 */
package app.invoice

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.db.ClientRecord
import app.db.Project
import app.db.SavedProject
import app.session.RunningSessionStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val vm = SessionViewModel(app)

    @After
    fun tearDown() {
        RunningSessionStore.timerJob?.cancel()
        RunningSessionStore.current.value = null
    }

    @Test
    fun sessionStartedThenStoppedWritesOneLog() = runBlocking {
        val before = System.currentTimeMillis()
        // The first argument becomes the log's clientId, and the log is read back with entriesFor
        // on the second.
        vm.startSession(5, 9)
        val id = vm.runningLogId.value!!
        assertEquals(id, RunningSessionStore.current.value!!.id)
        // Stopping writes the end time and the note, then clears both the in-memory store and the
        // preferences.
        vm.clearRunningSession("Fixed the build")
        val log = vm.timeLogDao.entriesFor(9).first().single()
        assertEquals(id, log.id.toLong())
        assertEquals(5L, log.clientId)
        assertTrue(log.startTime >= before && log.endTime >= log.startTime)
        assertEquals("Fixed the build", log.note)
        assertNull(RunningSessionStore.current.value)
        assertTrue(app.getSharedPreferences("runningSession", 0).all.isEmpty())
    }

    @Test
    fun runningSessionIsRestoredAfterRestart() = runBlocking {
        vm.startSession(3, 4)
        val running = RunningSessionStore.current.value!!
        // tearDown resets only the memory state, so constructing a new view model must load the
        // session back from preferences.
        tearDown() // the process ends; the preferences stay
        SessionViewModel(app)
        // elapsedSeconds is zeroed on both sides because it may have ticked between start and
        // restore.
        assertEquals(running.copy(elapsedSeconds = 0), RunningSessionStore.current.value!!.copy(elapsedSeconds = 0))
    }

    @Test
    fun clientProjectAndTemplateSavedAndDeleted() {
        // Filtering by name ignores rows that other tests left in the shared database.
        fun clients() = runBlocking { vm.clientDao.getAllClients().first() }.filter { it.name == "Acme" }
        fun templates() = runBlocking { vm.savedProjectDao.allTemplates().first() }.filter { it.name == "Std" }
        vm.save(ClientRecord(name = "Acme", poc = "Ann", phone = "1", email = "a@x", other = "", address = "", notes = ""))
        // save returns before the write lands, so the list is polled.
        awaitMain { clients().size == 1 }
        val clientId = clients().single().clientId
        vm.save(Project(clientId, "Web", 50.0, "USD", details = ""))
        awaitMain { runBlocking { vm.projectDao.projectsForClient(clientId).first() }.map { it.name } == listOf("Web") }
        vm.save(SavedProject(0, "Std", "", 40.0, "USD", null, null))
        awaitMain { templates().size == 1 }
        vm.delete(templates().single())
        // Both deletes are issued before a single wait covers them.
        vm.delete(clients().single())
        awaitMain { templates().isEmpty() && clients().isEmpty() }
    }
}

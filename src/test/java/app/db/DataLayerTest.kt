/*
 * Exercises each Room DAO against a real file, test.db, which is deleted and rebuilt before every
 * test and closed after it. Flow queries are read once with first() inside runBlocking, so each
 * assertion sees the table after the suspend writes before it. The last test checks that the
 * stored schema passes Room's validation when the database is reopened.
 */
package app.db

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.me.adhd.data.AppDatabase
import com.me.adhd.data.AppDatabase_Impl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase

    /**
     * The builder is given the generated AppDatabase_Impl as its factory, and the same call is
     * reused to reopen the file in the last test.
     */
    private fun open() = Room.databaseBuilder<AppDatabase>(context, "test.db") { AppDatabase_Impl() }.build()

    @Before
    fun setUp() {
        // Deleting the file first gives each test empty tables, even if an earlier run left
        // test.db behind.
        context.deleteDatabase("test.db")
        db = open()
    }

    @After
    fun tearDown() = db.close()

    /**
     * With the default id 0, upsertClient inserts a new row. Passing a stored id makes the same
     * call replace that row, as the first test relies on.
     */
    private fun client(name: String, id: Int = 0) = ClientRecord(id, name, "poc", "1", "e@x", "", "addr", "", 1L)

    @Test
    fun clientsAddEditDeleteListedByName() = runBlocking {
        val dao = db.clientDao()
        // upsertClient returns the new row id as a Long. It is narrowed to Int for the id-taking
        // calls below.
        val zed = dao.upsertClient(client("Zed")).toInt()
        dao.upsertClient(client("Acme"))
        // Zed is inserted before Acme yet is listed second, so getAllClients orders by name.
        assertEquals(listOf("Acme", "Zed"), dao.getAllClients().first().map { it.name })
        // The same id as Zed replaces that row, so there are still two clients.
        dao.upsertClient(client("Beta", zed))
        assertEquals("Beta", dao.getClient(zed).first()?.name)
        // The row is deleted through a freshly built object carrying the same id, not the one read
        // back.
        dao.deleteClient(client("Beta", zed))
        assertEquals(listOf("Acme"), dao.getAllClients().first().map { it.name })
        // Once the row is gone, getClient emits null rather than failing.
        assertNull(dao.getClient(zed).first())
    }

    @Test
    fun projectsInsertedThenUpdatedPerClient() = runBlocking {
        val dao = db.projectDao()
        // updateProject is called on rows not yet stored, and Web is found right after, so this
        // call inserts too.
        dao.updateProject(Project(1, "Web", 50.0, "USD", details = ""))
        dao.updateProject(Project(2, "Other", 10.0, "EUR", details = ""))
        // projectsForClient(1) returns only Web, not Other.
        val web = dao.projectsForClient(1).first().single()
        // A copy of the stored row, keeping its projectId, changes rate and deadline in place.
        dao.updateProject(web.copy(hourlyRate = 80.0, deadline = 5L))
        assertEquals(80.0, dao.getProject(web.projectId).first()!!.hourlyRate, 0.0)
        assertEquals(listOf(5L), dao.projectsForClient(1).first().map { it.deadline })
        // An unknown id emits null.
        assertNull(dao.getProject(999).first())
    }

    @Test
    fun templatesUpsertAndDelete() = runBlocking {
        val dao = db.savedProjectDao()
        dao.upsertSavedProject(SavedProject(0, "B", "", 20.0, "USD", null, null))
        // Both templates are saved with id 0 and become two rows. A is given a duration and a cap;
        // B gets nulls.
        dao.upsertSavedProject(SavedProject(0, "A", "", 30.0, "USD", 3600000L, 100.0))
        // A comes first in allTemplates even though it was saved second.
        val a = dao.allTemplates().first().first()
        dao.upsertSavedProject(a.copy(baseHourlyRate = 35.0))
        // Only A's rate changed and there are still two entries, so upserting the read-back copy
        // updated in place.
        assertEquals(listOf(35.0, 20.0), dao.allTemplates().first().map { it.baseHourlyRate })
        dao.deleteSavedProject(a)
        assertEquals(listOf("B"), dao.allTemplates().first().map { it.name })
    }

    @Test
    fun tasksAddToggleDelete() = runBlocking {
        val dao = db.taskDao()
        dao.insertTask(TaskEntity(projectId = 7, title = "Write", isDone = false))
        dao.insertTask(TaskEntity(projectId = 8, title = "Other", isDone = false))
        // tasksFor is a plain suspend call returning a list, and it leaves out project 8's task.
        val task = dao.tasksFor(7).single()
        dao.upsertTaskEntity(task.copy(isDone = true))
        assertEquals(listOf(true), dao.tasksFor(7).map { it.isDone })
        dao.deleteTask(task)
        assertEquals(emptyList<TaskEntity>(), dao.tasksFor(7))
    }

    @Test
    fun timeLogEndAndNoteWritten() = runBlocking {
        val dao = db.timeLogDao()
        // Both logs start with their end equal to their start and no note. updateSession then sets
        // the end and the note on one log, found by its id.
        dao.insertTimeLog(TimeLog(0, 3, 1, 100, 100, null))
        val id = dao.insertTimeLog(TimeLog(0, 3, 1, 200, 200, null))
        dao.updateSession(id, 900, "done")
        val logs = dao.observeTimeLogs().first()
        // observeTimeLogs lists the later start first: 200, then 100.
        assertEquals(listOf(200L, 100L), logs.map { it.startTime })
        assertEquals(900L to "done", logs[0].endTime to logs[0].note)
        // entriesFor(3) returns the same rows in the same order as the full list, since both logs
        // carry 3.
        assertEquals(logs, dao.entriesFor(3).first())
    }

    @Test
    fun schemaValidatesWhenReopened() = runBlocking {
        db.clientDao().upsertClient(client("Kept"))
        // The database is closed so that the raw SQLite handle below edits a file Room no longer
        // holds open.
        db.close()
        // Without Room's identity row, the next open validates every table against the schema.
        SQLiteDatabase.openDatabase(context.getDatabasePath("test.db").path, null, SQLiteDatabase.OPEN_READWRITE)
            .apply { execSQL("DROP TABLE room_master_table") }.close()
        db = open()
        // The reopen succeeded and the row written before the table drop is still read back.
        assertEquals(listOf("Kept"), db.clientDao().getAllClients().first().map { it.name })
    }
}

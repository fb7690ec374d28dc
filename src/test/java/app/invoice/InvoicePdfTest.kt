package app.invoice

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.db.ClientRecord
import app.db.Project
import app.db.TimeLog
import com.me.adhd.data.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InvoicePdfTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun exportWritesEntriesInRangeTaxAndFees() {
        val db = AppDatabase.getDatabase(app)
        val hour = 3_600_000L
        val day = 24 * hour
        val projectId = runBlocking {
            val clientId = db.clientDao().upsertItem(ClientRecord(name = "Globex Ltd", poc = "", phone = "",
                email = "", other = "", address = "1 Main St", notes = "")).toInt()
            db.projectDao().updateProject(Project(0, clientId, "Site", 40.0, "USD", null, null, "", 0L, null,
                false, 0L, 0L))
            val id = db.projectDao().projectsForClient(clientId).first().single().projectId
            for (start in listOf(10 * day, 11 * day, 30 * day)) {
                db.timeEntryDao().insertTimeLog(TimeLog(projectId = id.toLong(), clientId = clientId.toLong(),
                    startTime = start, endTime = start + hour * 3 / 2, note = "work ${start / day}"))
            }
            id
        }
        val vm = InvoiceViewModel(app)
        vm.timeRange.value = Pair(9 * day, 20 * day)
        vm.generatePdf(projectId, 20.0, 5.0)
        awaitMain { vm.pdfFile.value != null }
        val text = Loader.loadPDF(vm.pdfFile.value!!).use { PDFTextStripper().getText(it) }
        assertTrue(text, text.contains("Globex Ltd"))
        assertEquals(text, 2, Regex("1\\.50 USD 40\\.00 USD 60\\.00").findAll(text).count())
        assertTrue(text.contains("work 10") && text.contains("work 11"))
        assertFalse(text.contains("work 30"))
        assertTrue(text, text.contains("TOTAL USD 149.00"))
    }
}

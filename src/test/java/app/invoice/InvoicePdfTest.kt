/*
 * Builds invoice PDFs through InvoiceViewModel from seeded data and reads their text back with
 * PDFBox. seed stores a client, a 40 USD/hr project and one log per day. Each test then sets
 * timeRange and calls generatePdf, and awaitMain idles the main looper until pdfFile is set, since
 * the work finishes off the test thread.
 */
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
import org.apache.pdfbox.text.PDFTextStripperByArea
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.awt.geom.Rectangle2D

@RunWith(RobolectricTestRunner::class)
class InvoicePdfTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private val hour = 3_600_000L
    /**
     * One day is 86,400,000 ms. Seeded day numbers are multiplied by it to get start times.
     */
    private val day = 24 * hour

    /** A client with one 40 USD/hr project holding a 1.5 hour entry on each given day; returns the project's id. */
    private fun seed(days: List<Long>): Int {
        val db = AppDatabase.getDatabase(app)
        return runBlocking {
            val clientId = db.clientDao().upsertClient(ClientRecord(name = "Globex Ltd", poc = "", phone = "",
                email = "", other = "", address = "1 Main St", notes = "")).toInt()
            // Passing id 0 makes updateProject insert. The new id is then read back through
            // projectsForClient.
            db.projectDao().updateProject(Project(0, clientId, "Site", 40.0, "USD", null, null, "", 0L, null,
                false, 0L, 0L))
            val id = db.projectDao().projectsForClient(clientId).first().single().projectId
            for (start in days.map { it * day }) {
                db.timeLogDao().insertTimeLog(TimeLog(projectId = id.toLong(), clientId = clientId.toLong(),
                    startTime = start, endTime = start + hour * 3 / 2, note = "work ${start / day}"))
            }
            id
        }
    }

    @Test
    fun exportWritesEntriesInRangeTaxAndFees() {
        val projectId = seed(listOf(10, 11, 30))
        val vm = InvoiceViewModel(app)
        // A range of 9 to 20 days covers the entries on days 10 and 11 but not the one on day 30.
        vm.timeRange.value = Pair(9 * day, 20 * day)
        // With tax at 20 and fees at 5, the total is 149. Two rows of 1.5 h at 40 give 120, plus
        // 24 tax, plus 5.
        vm.generatePdf(projectId, 20.0, 5.0)
        awaitMain { vm.pdfFile.value != null }
        val text = Loader.loadPDF(vm.pdfFile.value!!).use { PDFTextStripper().getText(it) }
        assertTrue(text, text.contains("Globex Ltd"))
        // Each in-range row reads hours, rate and amount, 1.50 × 40.00 = 60.00, and the pattern
        // must appear exactly twice.
        assertEquals(text, 2, Regex("1\\.50 USD 40\\.00 USD 60\\.00").findAll(text).count())
        assertTrue(text.contains("work 10") && text.contains("work 11"))
        assertFalse(text.contains("work 30"))
        assertTrue(text, text.contains("TOTAL USD 149.00"))
    }

    @Test
    fun entriesPastOnePageContinueOnTheNext() {
        // There are forty daily entries, all inside the 0 to 50 day range. With no tax or fees,
        // the total is 40 × 60 = 2400.
        val projectId = seed((1L..40L).toList())
        val vm = InvoiceViewModel(app)
        vm.timeRange.value = Pair(0L, 50 * day)
        vm.generatePdf(projectId, 0.0, 0.0)
        awaitMain { vm.pdfFile.value != null }
        // Only text drawn inside each page's bounds counts.
        val text = Loader.loadPDF(vm.pdfFile.value!!).use { doc ->
            doc.pages.joinToString("\n") { page ->
                PDFTextStripperByArea().apply { addRegion("page", Rectangle2D.Float(0f, 0f, 612f, 792f)); extractRegions(page) }
                    .getTextForRegion("page")
            }
        }
        // All forty rows are found across the pages, so none is dropped or drawn off a page at a
        // break.
        assertEquals(text, 40, Regex("1\\.50 USD 40\\.00 USD 60\\.00").findAll(text).count())
        assertTrue(text, text.contains("work 40") && text.contains("TOTAL USD 2400.00"))
    }
}

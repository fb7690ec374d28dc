/*
 * Seeds two clients and one project with two 1.5-hour logs from two and three days ago, then works
 * the invoice screen through its buttons. The exported file is found in the activity's cache
 * directory and read with PDFBox. Robolectric's shadow application captures the intents that Open
 * and Share start.
 */
package app.invoice

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.db.ClientRecord
import app.db.Project
import app.db.TimeLog
import com.me.adhd.MainActivity
import com.me.adhd.data.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** On the invoice tab a client is picked and the PDF exported through the screen's buttons; Open and Share hand its content URI on. */
@RunWith(RobolectricTestRunner::class)
class InvoiceScreenTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun seed() = runBlocking(Dispatchers.IO) {
        val db = AppDatabase.getDatabase(ApplicationProvider.getApplicationContext())
        db.clearAllTables()
        db.clientDao().upsertClient(ClientRecord(name = "Acme", poc = "", phone = "", email = "", other = "", address = "", notes = ""))
        val clientId = db.clientDao().upsertClient(ClientRecord(name = "Globex Ltd", poc = "", phone = "", email = "",
            other = "", address = "", notes = "")).toInt()
        db.projectDao().updateProject(Project(0, clientId, "Site", 40.0, "USD", null, null, "", 0L, null, false, 0L, 0L))
        // The project is inserted with id 0, so its generated id is read back for the logs.
        val projectId = db.projectDao().projectsForClient(clientId).first().single().projectId
        val hour = 3_600_000L
        for (ago in listOf(2, 3)) {
            // Start times are counted back from the current clock, so the logs stay two and three
            // days old on every run.
            val start = System.currentTimeMillis() - ago * 24 * hour
            db.timeLogDao().insertTimeLog(TimeLog(projectId = projectId.toLong(), clientId = clientId.toLong(),
                startTime = start, endTime = start + hour * 3 / 2, note = ""))
        }
    }

    private fun click(text: String) {
        // Scrolls the scrollable container until the target is laid out, because a node outside
        // the viewport can't be clicked.
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text))
        rule.onNodeWithText(text).performClick()
    }

    @Test
    fun picksClientExportsThenOpensAndSharesThePdf() {
        rule.onNodeWithText("Invoice").performClick()
        rule.waitUntil(5000) { rule.onAllNodesWithText("Acme").fetchSemanticsNodes().isNotEmpty() }
        // Acme, the first client stored, is clicked before Globex Ltd is chosen.
        rule.onNodeWithText("Acme").performClick()
        rule.onNodeWithText("Globex Ltd").performClick()
        // Two "1.50 hrs" rows show that both of Globex's logs loaded.
        rule.waitUntil(5000) { rule.onAllNodesWithText("1.50 hrs").fetchSemanticsNodes().size == 2 }
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Fees"))
        // Tax 20 and fees 5 give the same 149 total as in InvoicePdfTest: 120 + 24 + 5.
        rule.onNodeWithText("Tax %").performTextInput("20")
        rule.onNodeWithText("Fees").performTextInput("5")
        click("Export PDF")
        rule.waitUntil(5000) { rule.onAllNodesWithText("Open PDF").fetchSemanticsNodes().isNotEmpty() }
        // The newest "invoice_" file is taken, since earlier exports in the cache directory can
        // share the prefix.
        val file = rule.activity.cacheDir.listFiles { f -> f.name.startsWith("invoice_") }!!.maxBy { it.lastModified() }
        assertTrue(Loader.loadPDF(file).use { PDFTextStripper().getText(it) }.contains("TOTAL USD 149.00"))
        // The expected URI is built from the file name under the fileprovider authority and the
        // invoices path.
        val uri = Uri.parse("content://com.me.adhd.fileprovider/invoices/" + file.name)

        click("Open PDF")
        // nextStartedActivity removes and returns the oldest intent the app started.
        val view = shadowOf(rule.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(uri, view.data)
        click("Share PDF")
        // Share starts a chooser, so the send intent is read from the chooser's EXTRA_INTENT.
        val send = shadowOf(rule.activity.application).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(uri, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }
}

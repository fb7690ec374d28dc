package app.invoice

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.db.ClientRecord
import app.db.Project
import app.db.TimeLog
import com.me.adhd.data.AppDatabase
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Inclusive on both ends, so an entry touching a range boundary is kept.
 */
internal fun TimeLog.overlaps(start: Long, end: Long) = startTime <= end && endTime >= start

/** The invoice screen's branding texts live in InvoiceViewModel. */
typealias SettingsViewModel = InvoiceViewModel

/**
 * Invoice screen state.
 *
 * Listens to client/project changes and time-range filtering using [Flow] pipelines.
 *
 * Holds the branding texts for the exported PDF and the generated PDF file
 * in the app cache folder so it can be shared/viewed.
 *
 * Uses AndroidViewModel to get the Application context for DB + PDF generation.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class InvoiceViewModel(application: Application) : AndroidViewModel(application) {
    // Database owner for clients, projects, and time entries.
    private val db = AppDatabase.getDatabase(application)
    internal val clientDao = db.clientDao()
    internal val projectDao = db.projectDao()
    internal val timeLogDao = db.timeLogDao()

    // Selected IDs drive downstream flows.
    val selectedClient = MutableStateFlow<Int?>(null)
    /**
     * Null until a project is chosen; entries stay empty until then.
     */
    val selectedProject = MutableStateFlow<Int?>(null)

    // Time range for filtering entries
    @JvmField
    val timeRange = MutableStateFlow(Pair(0L, Long.MAX_VALUE))
    // Branding fields for the exported PDF (logo + texts)
    val headerText = MutableStateFlow("Invoice")
    val footerText = MutableStateFlow("Thank you for your business")
    val logoUri = MutableStateFlow<String?>(null) // logo content URI as a string

    /**
     * Queries run only while collected; before the first emission the list is empty.
     */
    val clients: StateFlow<List<ClientRecord>> =
        clientDao.getAllClients()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
    // Projects depend on selected client.
    val projects: StateFlow<List<Project>> =
        selectedClient.filterNotNull().flatMapLatest { projectDao.projectsForClient(it) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
    // Entries depend on selected project + filters.
    val entries: StateFlow<List<TimeLog>> = combine(
        selectedProject.filterNotNull()
            .flatMapLatest { timeLogDao.entriesFor(it) }, timeRange
    ) { logs, range ->
        logs.filter { it.overlaps(range.first, range.second) }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
    
    /**
     * Written by the PDF job; the UI reads it through the read-only pdfFile.
     */
    internal val _pdfFile = MutableStateFlow<File?>(null)
    val pdfFile: StateFlow<File?> = _pdfFile

    /** Exports the invoice PDF of [projectId] with its entries in [timeRange]. */
    fun generatePdf(projectId: Int, taxPercent: Double, fees: Double) {
        viewModelScope.launch(Dispatchers.IO, block = InvoicePdfJob(this, projectId, taxPercent, fees))
    }
}

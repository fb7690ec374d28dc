/*
 * Holds the data for the client, project and time-session screens. The data comes from DAOs and
 * from StateFlows that follow the selected client and the client-project groupings. Each read is a
 * cold flow made hot with stateIn, kept alive 5 seconds after its last collector leaves. Writes go
 * through small job objects, each a suspend function of CoroutineScope. The save and delete
 * methods launch these jobs in viewModelScope, while the suspend methods call them directly, so
 * their callers wait for the write.
 */
package app.invoice

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.db.ClientRecord
import app.db.Project
import app.db.SavedProject
import app.session.RunningSessionStore
import com.me.adhd.data.AppDatabase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The opt-in is for flatMapLatest; the suppression covers the cast of the mapper's Flow<Any?> to a
 * project list.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
class SessionViewModel(application: Application) : AndroidViewModel(application) {
    private val database = AppDatabase.getDatabase(application)
    val clientDao = database.clientDao()

    val projectDao = database.projectDao()
    val savedProjectDao = database.savedProjectDao()
    val timeLogDao = database.timeLogDao()

    init {
        // These DAOs are obtained but not kept by this view model
        database.timeLogDao()
        database.taskDao()
        // A session that was running before the app restarted is picked up again.
        RunningSessionStore.restore(application)
    }

    /**
     * Holds the selected id; null keeps projectsState at its last value, because nulls are filtered
     * out.
     */
    @JvmField
    val selectedClientId = MutableStateFlow<Int?>(null)
    /**
     * All collectors share one DAO subscription; the value is an empty list until the first
     * emission.
     */
    val clientsState =
            clientDao.getAllClients()
                    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * flatMapLatest drops the old client's query as soon as a new id arrives; ProjectsFlowMapper
     * with kind 0 yields projectsForClient.
     */
    val projectsState =
            selectedClientId
                    .filterNotNull()
                    .flatMapLatest { ProjectsFlowMapper(0, projectDao)(it) as Flow<List<Project>> }
                    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val selectedProjectId = MutableStateFlow<Int?>(null)

    init {
        selectedProjectId
                .filterNotNull()
                .flatMapLatest { ProjectsFlowMapper(1, projectDao)(it) }
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
        selectedProjectId
                .filterNotNull()
                .flatMapLatest { timeLogDao.entriesFor(it) }
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    }

    /**
     * ClearRunningSessionJob sets this back to null when a session stops.
     */
    val runningLogId = MutableStateFlow<Long?>(null)

    val clientFilter = MutableStateFlow<String?>(null)
    /**
     * It recomputes when the clients, any client's projects or the filter change, and flattens to
     * one project list. A null or blank filter keeps every project. The match is on the whole name
     * with case ignored, so "north" keeps a client named "North" but "nor" does not.
     */
    val filteredProjects =
            combine(observeAll(), clientFilter) { sessions, query ->
                        sessions.flatMap { (clientRecord, tasks) ->
                            val matches =
                                    query.isNullOrBlank() ||
                                            clientRecord.name.equals(query, ignoreCase = true)
                            if (matches) tasks else emptyList()
                        }
                    }
                    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    init {
        observeAll()
                .map { sessions ->
                    sessions.mapNotNull { (clientRecord, _) ->
                        clientRecord.name.takeIf { it.isNotBlank() }
                    }
                }
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    }

    /**
     * associate keeps the last pair when two client records are equal, so such duplicates collapse
     * into one key; this observeAll call queries the DAOs apart from filteredProjects.
     */
    val projectsByClient =
            observeAll()
                    .map { sessions ->
                        sessions.associate { (clientRecord, tasks) -> clientRecord to tasks }
                    }
                    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())

    /** Each client with its projects. */
    private fun observeAll(): Flow<List<Pair<ClientRecord, List<Project>>>> =
            clientDao.getAllClients().flatMapLatest { clients ->
                if (clients.isEmpty()) flowOf(emptyList())
                else combine(clients.map { client -> projectDao.projectsForClient(client.clientId).map { client to it } }) { it.toList() }
            }

    /** Written by the timer screen's pieces. */
    @JvmField
    val runningStep = MutableStateFlow(0)
    @JvmField
    val dateFilter = MutableStateFlow<Pair<Long, Long>?>(null)

    /**
     * Int ids are widened to Long for the job. The job runs in the caller's coroutine, and
     * viewModelScope is only its argument.
     */
    suspend fun startSession(clientId: Int, projectId: Int) =
            StartSessionJob(this, clientId.toLong(), projectId.toLong())(viewModelScope)

    /** Stops the running session, writing [note] to its time log. */
    suspend fun clearRunningSession(note: String?) = ClearRunningSessionJob(this, note)(viewModelScope)

    /**
     * Unlike save, this suspends until the upsert has finished.
     */
    suspend fun upsertSavedProject(template: SavedProject) = UpsertSavedProjectJob(this, template)(viewModelScope)

    /** Saves a client, project or template from its form; nothing is saved for null. */
    fun save(item: Any?) {
        val job = when (item) {
            is ClientRecord -> SaveClientJob(this, item)
            is Project -> UpdateProjectJob(this, item)
            is SavedProject -> UpsertSavedProjectJob(this, item)
            else -> return
        }
        // Each job is a suspend CoroutineScope function, so it serves directly as the launch
        // block; save returns before the write is done.
        viewModelScope.launch(block = job)
    }

    fun delete(item: Any) {
        // Project items fall to else, so only clients and saved projects are deleted here.
        val job = when (item) {
            is ClientRecord -> DeleteClientJob(this, item)
            is SavedProject -> DeleteSavedProjectJob(this, item)
            else -> return
        }
        viewModelScope.launch(block = job)
    }
}

package app.invoice

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.db.TaskEntity
import com.me.adhd.data.AppDatabase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class TimerViewModel2(application: Application) : AndroidViewModel(application) {

    val taskDao = AppDatabase.getDatabase(application).taskDao()

    val sessionState = MutableStateFlow<List<TaskEntity>>(emptyList())
    /**
     * Exposes the same mutable flow; this is not a read-only view.
     */
    val sessionStateView = sessionState
    private var startTime: Long? = null
    private var load: Job? = null
    fun updateTitle(title: String) {
        // Title updates are ignored until beginSession has set a key.
        val key = startTime ?: return
        viewModelScope.launch {
            UpdateSessionTitleJob(this@TimerViewModel2, key, title)(this)
        }
    }

    /** Each call cancels the load still running and starts another, so the last call decides sessionState. */
    fun beginSession(start: Long) {
        startTime = start
        load?.cancel()
        load = viewModelScope.launch { CurrentSessionCollector(this@TimerViewModel2, start)(this) }
    }

    /** Marks the task done or not done and reloads its project's list. */
    fun setChecked(task: TaskEntity, checked: Boolean) {
        viewModelScope.launch(block = ToggleSessionJob(this, task.copy(isDone = !checked)))
    }

    fun remove(task: TaskEntity) {
        viewModelScope.launch(block = StopSessionJob(this, task))
    }
}

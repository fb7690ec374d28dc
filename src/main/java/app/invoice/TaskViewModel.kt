package app.invoice

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.db.TaskEntity
import com.me.adhd.data.AppDatabase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the task list of one project at a time. Writes are launched in viewModelScope and are
 * cancelled with the view model.
 */
class TaskViewModel(application: Application) : AndroidViewModel(application) {

    val taskDao = AppDatabase.getDatabase(application).taskDao()

    val tasks = MutableStateFlow<List<TaskEntity>>(emptyList())
    private var projectId: Long? = null
    private var load: Job? = null
    fun addTask(title: String) {
        // Tasks are ignored until loadTasks has set a project.
        val key = projectId ?: return
        viewModelScope.launch {
            AddTaskJob(this@TaskViewModel, key, title)(this)
        }
    }

    /** Each call cancels the load still running and starts another, so the last call decides tasks. */
    fun loadTasks(projectId: Long) {
        // The project is set before the launch, so an addTask made while loading already goes to
        // the new project.
        this.projectId = projectId
        load?.cancel()
        load = viewModelScope.launch { LoadTasksJob(this@TaskViewModel, projectId)(this) }
    }

    /** Marks the task done or not done and reloads its project's list. */
    fun setChecked(task: TaskEntity, checked: Boolean) {
        // The copy holds the inverse of checked, and ToggleTaskJob inverts it again. For example,
        // checked true gives a copy with isDone false, and true is stored.
        viewModelScope.launch(block = ToggleTaskJob(this, task.copy(isDone = !checked)))
    }

    fun remove(task: TaskEntity) {
        viewModelScope.launch(block = DeleteTaskJob(this, task))
    }
}

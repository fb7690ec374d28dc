package app.invoice

import app.db.TaskDao
import app.db.TaskEntity

internal class StopSessionJob(private val viewModel: TimerViewModel2, private val task: TaskEntity) {
    suspend operator fun invoke() {
        (viewModel.sessionRepo.dao as TaskDao).deleteTask(task)
        // Reloads the deleted task's project so the list no longer shows it.
        viewModel.beginSession(task.projectId)
    }
}

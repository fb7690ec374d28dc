package app.invoice

import app.db.TaskDao
import app.db.TaskEntity

internal class ToggleSessionJob(
    private val viewModel: TimerViewModel2,
    private val task: TaskEntity,
) {
    suspend operator fun invoke() {
        (viewModel.sessionRepo.dao as TaskDao).upsertTaskEntity(
            TaskEntity(!task.done, task.title, task.id, task.projectId),
        )
        viewModel.beginSession(task.projectId)
    }
}

/*
 * Builds the timer screen from TimerViewModel and TaskViewModel. The countdown and running flag
 * come from timer flows and the task list from TaskViewModel.tasks. The project whose tasks are
 * shown follows RunningSessionStore.current. The start/pause, reset and add-task buttons hand
 * their work to ActionLambda and DeferredTask.
 */
package app.contact

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.autofill.ChecklistItemRow
import app.invoice.TimerViewModel
import app.invoice.TaskViewModel
import app.nav.ActionLambda
import app.session.RunningSessionStore
import app.ui.ActionButtonsContent
import app.ui.DeadlineFormLabels
import navigation.DeferredTask

/** The Pomodoro screen: countdown with start/pause and reset, and the task list of the running session's project. */
object ContactRoute {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun content(taskVm: TaskViewModel, timerVm: TimerViewModel) {
        val remaining by timerVm.remainingMillis.collectAsState()
        // Kept as a State and not unwrapped, because ActionLambda and ActionButtonsContent take
        // the state object itself.
        val running = timerVm.running.collectAsState()
        val tasks by taskVm.tasks.collectAsState()
        val projectId = RunningSessionStore.current.collectAsState().value?.projectId
        // Keyed by projectId, so a newly running project reloads the tasks; with no running
        // session nothing is loaded and the last list stays.
        LaunchedEffect(projectId) { projectId?.let { taskVm.loadTasks(it) } }
        val input = remember { mutableStateOf("") }
        Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // remaining is in milliseconds: 125000 gives 2 minutes and 125 % 60 = 5 seconds, shown
            // as 02:05. Minutes are not wrapped at 60, so 3900000 shows as 65:00.
            Text(String.format("%02d:%02d", remaining / 60000, remaining / 1000 % 60), style = MaterialTheme.typography.displayLarge)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = { ActionLambda(2, timerVm, running).invoke() },
                    content = ActionButtonsContent(running, 2) as @Composable RowScope.() -> Unit)
                OutlinedButton(onClick = { DeferredTask(timerVm, 10)() }) { Text("Reset") }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(input.value, { input.value = it }, Modifier.weight(1f),
                    label = DeadlineFormLabels.newTaskLabel as @Composable () -> Unit)
                // The input state goes to ActionLambda as a whole, not just its current text.
                Button(onClick = { ActionLambda(3, taskVm, input).invoke() }, Modifier.padding(start = 8.dp)) {
                    (DeadlineFormLabels.label1 as @Composable () -> Unit)()
                }
            }
            // Rows are made by index, and each ChecklistItemRow gets the whole list and the view
            // model.
            LazyColumn { items(tasks.size) { ChecklistItemRow(tasks, taskVm, it) } }
        }
    }
}

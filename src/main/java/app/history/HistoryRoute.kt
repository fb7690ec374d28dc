/*
 * Shows the time logs from SessionViewModel's TimeLogDao in a lazy list under a header label, with
 * FieldUpdater building the list's items.
 */
package app.history

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.db.TimeLog
import app.invoice.SessionViewModel
import app.ui.AddressFormLabels
import app.ui.FieldUpdater

/** The time history: every time log, newest first, under the "History" bar. */
object HistoryRoute {
    @JvmStatic
    @Composable
    fun content(vm: SessionViewModel) {
        // remember keeps one Flow across recompositions, so collection is not restarted; the list
        // is empty until the first emission.
        val logs = remember { vm.timeLogDao.observeTimeLogs() }.collectAsState(emptyList<TimeLog>())
        Column {
            (AddressFormLabels.historyButtonLabel as @Composable () -> Unit)()
            LazyColumn(Modifier.padding(horizontal = 16.dp), content = FieldUpdater(logs, 13))
        }
    }
}

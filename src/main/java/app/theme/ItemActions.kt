package app.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.db.TimeLog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ItemActions {
    // One row of the time history: day and start-end times, the hours, and the note when there is one.
    @Composable
    fun row(log: TimeLog) {
        val day = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        val time = SimpleDateFormat("HH:mm", Locale.getDefault())
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(day.format(Date(log.startTime)) + "  " + time.format(Date(log.startTime)) + " - " + time.format(Date(log.endTime)))
                Text(String.format("%.2f hrs", (log.endTime - log.startTime) / 3_600_000.0))
            }
            log.note?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }
}

/*
 * Composable content with two layouts chosen by the private kind, where each public constructor
 * fixes the kind and what data holds, and invoke casts data back to match. Kind 0 draws a time log
 * card, and kind 1 draws a date icon, a label and a formatted date. The shared dateFormat formats
 * every date in both layouts.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.db.TimeLog
import compose.compose
import java.text.SimpleDateFormat
import java.util.Date

// Kind 0: card body of a time log; kind 1: outlined button content showing a labelled date.
class DetailCardContent private constructor(private val kind: Int,
                        private val dateFormat: SimpleDateFormat,
                        private val durationMillis: Long,
                        private val data: Any?) :
    Function3<Any, Composer, Int, Unit> {

    /**
     * Builds kind 1: data is the label string, and durationMillis is read as an epoch time in
     * milliseconds and formatted as the date.
     */
    constructor(
        data: String,
        dateFormat: SimpleDateFormat,
        durationMillis: Long
    ) : this(1, dateFormat, durationMillis, data)

    /**
     * Builds kind 0: data is the TimeLog shown in the card, and durationMillis is printed beside
     * its id with a "min" suffix.
     */
    constructor(dateFormat: SimpleDateFormat, data: TimeLog, durationMillis: Long) : this(
        0,
        dateFormat,
        durationMillis,
        data
    )

    override fun invoke(scope: Any, composer: Composer, changed: Int) = composer.compose(0) {
        when (kind) {
            0 -> {
                // The cast holds for every instance made through the constructors, because only
                // the TimeLog constructor sets kind 0.
                val timeLog = data as TimeLog
                Column(modifier = Modifier.padding(12.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text("ID " + timeLog.id, style = MaterialTheme.typography.labelSmall)
                        Text(
                            "$durationMillis min",
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                    // Start and end epoch times share one line, for example "09:00  →  10:30" when
                    // the format is HH:mm.
                    Text(
                        dateFormat.format(Date(timeLog.startTime)) + "  →  " + dateFormat.format(Date(timeLog.endTime)),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // A null or blank note adds neither the spacer nor the text, so the card ends
                    // after the time range.
                    timeLog.note?.let {
                        if (!it.isBlank()) {
                            Spacer(Modifier.height(4.dp))
                            Text(it, style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }

            else -> {
                Icon(Icons.Filled.DateRange, contentDescription = null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(4.dp))
                // Label and date are joined with a colon, so the label "Deadline" gives "Deadline:
                // " followed by the formatted date.
                Text((data as String) + ": " + dateFormat.format(Date(durationMillis)))
            }
        }
    }
}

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
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.db.TimeLog
import java.text.SimpleDateFormat
import java.util.Date

// Kind 0: card body of a time log; kind 1: outlined button content showing a labelled date.
class DetailCardContent private constructor(private val kind: Int,
                        private val dateFormat: SimpleDateFormat,
                        private val durationMillis: Long,
                        private val data: Any?) :
    Function3<Any, Composer, Int, Unit> {

    /**
     * Here durationMillis carries the epoch time of the date to show, not a length of time.
     */
    constructor(
        data: String,
        dateFormat: SimpleDateFormat,
        durationMillis: Long
    ) : this(1, dateFormat, durationMillis, data)

    constructor(dateFormat: SimpleDateFormat, data: TimeLog, durationMillis: Long) : this(
        0,
        dateFormat,
        durationMillis,
        data
    )

    @Composable
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // Kind is set only by the two constructors: the TimeLog one gives 0, the String one gives
        // 1.
        when (kind) {
            0 -> {
                // Casts fail with ClassCastException if kind and data disagree; the private
                // constructor keeps them paired.
                val timeLog = data as TimeLog
                Column(modifier = Modifier.padding(12.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text("ID " + timeLog.id, style = MaterialTheme.typography.o)
                        // The value is printed as given with a "min" suffix; no conversion is
                        // done, so callers must pass minutes despite the name.
                        Text(
                            "$durationMillis min",
                            style = MaterialTheme.typography.o
                        )
                    }
                    Text(
                        dateFormat.format(Date(timeLog.startTime)) + "  →  " + dateFormat.format(Date(timeLog.endTime)),
                        fontWeight = Q0.x_2.f,
                        style = MaterialTheme.typography.k
                    )
                    // A null or blank note adds neither text nor spacer, so the card stays compact
                    // without notes.
                    timeLog.note?.let {
                        if (!it.isBlank()) {
                            Spacer(Modifier.height(4.dp))
                            Text(it, style = MaterialTheme.typography.l)
                        }
                    }
                }
            }

            else -> {
                Icon(E2.f_2.F(), contentDescription = null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(4.dp))
                // The date is formatted with the caller's pattern, e.g. a label "Due" gives "Due:
                // " followed by that formatted date.
                Text((data as String) + ": " + dateFormat.format(Date(durationMillis)))
            }
        }
    }
}

/*
 * Item content for a lazy list over a list of time logs: kind selects the layout and the list
 * index selects the entry. Kind 0 hands the entry to ItemActions.row, and any other kind shows a
 * one-line row with the start date and the duration in hours.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.db.TimeLog
import components.ItemActions
import compose.compose
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Lazy list item content: kind 0 shows the full log row, otherwise date and hours.
class TimeEntryListItem(private val kind: Int,
                        private val entries: List<TimeLog>) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    // Only the force bit is handed on: the item's own changed bits describe its scope and index.
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) = composer.compose(changed and 1) {
        when (kind) {
            0 -> {
                // entries[index] throws if the index is outside the list passed to the
                // constructor.
                val timeLog = entries[index]
                ItemActions.row(timeLog)
            }

            else -> {
                val timeLog = entries[index]
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // A new formatter is built on each composition and uses the device's default
                    // locale for the month/day text.
                    Text(
                        SimpleDateFormat(
                            "MM/dd",
                            Locale.getDefault()
                        ).format(Date(timeLog.startTime))
                    )
                    // The duration in milliseconds is divided by 3,600,000, so 5,400,000 ms prints
                    // "1.50 hrs"; an end before the start gives a negative figure.
                    Text(
                        String.format(
                            "%.2f hrs",
                            (timeLog.endTime - timeLog.startTime) / 3_600_000.0
                        )
                    )
                }
            }
        }
    }
}

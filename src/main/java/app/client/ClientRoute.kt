/*
 * Draws one project as a card: a text block from InfoTextLambda, the rate with its currency per
 * hour, the deadline when one is set, and an edit icon at the end. ProjectRoute passes each
 * project of its list here, with a FillFormAction as the click.
 */
package app.client

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.db.Project
import app.ui.InfoTextLambda
import app.ui.ProjectFormLabels
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Suppress("UNCHECKED_CAST")
object ClientRoute {
    /** One project row of the projects screen; the edit icon runs [onClick]. */
    @JvmStatic
    @Composable
    fun content(project: Project, onClick: () -> Unit) {
        Card(Modifier.fillMaxWidth()) {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the text column all the width the icon leaves, so the icon
                // stays at the right edge.
                Column(Modifier.weight(1f)) {
                    (InfoTextLambda(project, 0) as @Composable () -> Unit)()
                    Text("${project.hourlyRate} ${project.currency}/hr", style = MaterialTheme.typography.bodyMedium)
                    // The deadline is epoch milliseconds and is shown month/day/year in the device
                    // locale; a null deadline draws no line.
                    project.deadline?.let { Text(SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(Date(it)), style = MaterialTheme.typography.bodySmall) }
                }
                IconButton(onClick) { (ProjectFormLabels.editProjectLabel as @Composable () -> Unit)() }
            }
        }
    }
}

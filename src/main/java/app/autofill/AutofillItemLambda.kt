/*
 * Asks the Android AutofillManager to request autofill for one Compose semantics node, and draws
 * one checklist row. AutofillItemLambda takes a node's bounds as left, top, right, bottom. It
 * writes them into the host's shared rect, then passes host.view, the node id and that rect to
 * requestAutofill. ChecklistItemRow reads the item at index and sends checkbox and delete taps to
 * the TaskViewModel.
 */
package app.autofill

import android.view.autofill.AutofillManager
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.db.TaskEntity
import app.invoice.TaskViewModel
import androidx.compose.ui.semantics.SemanticsNode

class AutofillItemLambda(
    private val host: AutofillHost,
    private val node: SemanticsNode
) : (Int, Int, Int, Int) -> Unit {

    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        // host.rect is one shared object that every call overwrites before the request, so the
        // request always carries the latest bounds.
        host.rect.set(left, top, right, bottom)
        val id = node.id
        (host.autofill.manager as AutofillManager).requestAutofill(host.view, id, host.rect)
    }
}

// List row for the item at [index]: checkbox, text and an action button, followed by a divider.
@Composable
fun LazyItemScope.ChecklistItemRow(items: List<TaskEntity>, viewModel: TaskViewModel, index: Int) {
    // Throws if index is outside items, so the caller must pass a valid position.
    val item = items[index]
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox shows item.isDone, and each toggle passes the new checked value to
        // setChecked.
        Checkbox(checked = item.isDone, onCheckedChange = { viewModel.setChecked(item, it) })
        // weight(1f) gives the title all leftover width, which pushes the delete button to the end
        // of the row.
        Text(item.title, Modifier.weight(1f))
        IconButton(onClick = { viewModel.remove(item) }) {
            Icon(Icons.Default.Delete, contentDescription = null)
        }
    }
    HorizontalDivider()
}

package app.ui

import app.lists.LazyItemsFunction
import app.db.TimeLog
import navigation.KeyGetter
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import lambdas.lazyItemContent

/**
 * A single callback class whose kind decides both the type it casts the argument to and what it
 * writes into state.
 */
class FieldUpdater(
    private val state: MutableState<*>,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (kind) {
            // These kinds flip the stored flag; the incoming value is only checked.
            3, 19, 20, 26 -> {
                argument as Boolean
                @Suppress("UNCHECKED_CAST")
                val s = state as MutableState<Boolean>
                s.value = !s.value
            }
            // Kind 13 fills a lazy list from the time-log list held in state, with stable keys so
            // rows keep their state when the list changes.
            13 -> {
                val scope = argument as LazyListScope
                @Suppress("UNCHECKED_CAST")
                val clients = state.value as List<TimeLog>
                val keyFunction = KeyGetter(25)
                val size = clients.size
                val itemKey = LazyItemsFunction(3, keyFunction, clients)
                val itemContentType = ListItemGetter(2, clients)
                val itemContent = TimeEntryListItem(0, clients)
                scope.items(size, itemKey, itemContentType, lazyItemContent(-632812321, true, itemContent))
            }
            // No key function, so rows are identified by position and their state moves with the
            // index when the list is reordered.
            18 -> {
                val scope = argument as LazyListScope
                @Suppress("UNCHECKED_CAST")
                val projects = state.value as List<TimeLog>
                val size = projects.size
                val itemContent = TimeEntryListItem(1, projects)
                val itemContentType = ListItemGetter(3, projects)
                scope.items(size, null, itemContentType, lazyItemContent(-632812321, true, itemContent))
            }
            // Unlike the toggle kinds, these store the Boolean they receive.
            14, 15 -> {
                val value = argument as Boolean
                @Suppress("UNCHECKED_CAST")
                val s = state as MutableState<Boolean>
                s.value = value
            }
            else -> {
                // Every other kind treats the argument as a String and stores it unchanged.
                val value = argument as String
                @Suppress("UNCHECKED_CAST")
                val s = state as MutableState<String>
                s.value = value
            }
        }
    }
}

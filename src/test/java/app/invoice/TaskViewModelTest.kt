/*
 * Tests TaskViewModel's task list for one loaded id: adding, ticking and removing a task, each
 * seen through vm.tasks after awaitMain. It also checks that quick switches between ids end on the
 * last id's tasks alone.
 */
package app.invoice

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskViewModelTest {
    @Test
    fun taskAddedTickedAndDeleted() {
        val vm = TaskViewModel(ApplicationProvider.getApplicationContext<Application>())
        // Tasks added next belong to id 42, and vm.tasks shows that id's list.
        vm.loadTasks(42)
        vm.addTask("Write invoice")
        awaitMain { vm.tasks.value.map { it.title to it.isDone } == listOf("Write invoice" to false) }
        vm.setChecked(vm.tasks.value.single(), true)
        awaitMain { vm.tasks.value.single().isDone }
        vm.remove(vm.tasks.value.single())
        awaitMain { vm.tasks.value.isEmpty() }
    }

    @Test
    fun quickSessionSwitchShowsOnlyTheLastSessionsTasks() {
        val vm = TaskViewModel(ApplicationProvider.getApplicationContext<Application>())
        vm.loadTasks(7)
        vm.addTask("Old")
        awaitMain { vm.tasks.value.map { it.title } == listOf("Old") }
        // After switching ids, only the new id's tasks may appear, so "Old" must drop out.
        vm.loadTasks(8)
        vm.addTask("New")
        awaitMain { vm.tasks.value.map { it.title } == listOf("New") }
        vm.loadTasks(7)
        // Two loads are issued back to back, and the read for 8 must be the one that stays.
        vm.loadTasks(8)
        // A fast read may finish inside loadTasks(7); once loadTasks(8) is called, only its list may follow.
        val seen = mutableListOf<List<String>>()
        // An Unconfined collector records each list from the current one onward, as it is emitted.
        val watcher = CoroutineScope(Dispatchers.Unconfined).launch { vm.tasks.collect { seen += it.map { task -> task.title } } }
        // Thirty rounds of idling and 10 ms sleeps give the pending reads time to deliver.
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        watcher.cancel()
        assertEquals(listOf("New"), seen.last())
        // Every list after the first must be "New", so 7's list never arrives late.
        assertTrue(seen.drop(1).all { it == listOf("New") })
    }
}

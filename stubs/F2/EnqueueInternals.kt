// Stand-ins for WorkManager's enqueue helpers that navigation/DeferredTask names by obfuscated names
// (work-runtime is not a dependency); no job reaches them and nothing is enqueued.
package F2

import w2.WorkDatabase
import w2.l_2

object g_2 {
    fun b(database: WorkDatabase, configuration: Any, continuation: l_2) {}
}

object b_2 {
    fun a(continuation: l_2): Boolean = false
}

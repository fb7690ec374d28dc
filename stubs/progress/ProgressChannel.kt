// Stand-in for activity-compose's internal OnBackInstance (PredictiveBackHandler's progress channel),
// named progress.ProgressChannel by app/compose; no job reaches it.
package progress

import kotlinx.coroutines.channels.ReceiveChannel

interface ProgressChannel {
    val channel: ReceiveChannel<*>
    fun cancel()
}

// Stand-in for activity-compose's internal PredictiveBackHandler callback state that app/compose reads;
// no job reaches it.
package app.compose

import progress.ProgressChannel

interface ProgressOwner {
    var isEnabled: Boolean
    val isDone: Boolean
    val progress: ProgressChannel?
    val onEnabledChanged: (() -> Unit)?
}

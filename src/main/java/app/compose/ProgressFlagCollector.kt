/*
 * An onCompletion action that sets the shared flag when the flow ends, whatever the cause.
 */
package app.compose

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ProgressFlagCollector(private val flagRef: Ref.BooleanRef) : suspend (FlowCollector<*>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        flagRef.element = true
    }
}

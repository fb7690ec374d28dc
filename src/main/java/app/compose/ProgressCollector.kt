/*
 * Hands the progress channel, read as a Flow, to a caller's block, then checks that the block
 * collected that flow. It returns at once when the owner is disabled.
 */
package app.compose

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import progress.ProgressChannel

class ProgressCollector(
    private val owner: ProgressOwner,
    private val block: suspend (Flow<*>) -> Unit,
    private val progress: ProgressChannel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (!owner.isEnabled) return
        val flag = Ref.BooleanRef()
        // The flag is only set once the block has collected the flow to completion.
        block(progress.channel.consumeAsFlow().onCompletion(ProgressFlagCollector(flag)))
        // If the block returned without collecting, the onCompletion action never ran, so the flag
        // is still false and the call fails.
        if (!flag.element) {
            throw IllegalStateException("You must collect the progress flow")
        }
    }
}

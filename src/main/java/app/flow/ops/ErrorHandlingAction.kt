/*
 * Waits for the session's job, then runs the session's handler block once with a
 * ChannelProducerLike. If the wait throws, the block still runs and the original exception is
 * rethrown afterwards; a ChannelClosedException from the block is ignored.
 */
package app.flow.ops

import async.WorkerJob
import channels.ChannelClosedException
import session.FlowSession

class ErrorHandlingAction(private val owner: FlowSession) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        val block = owner.handler as suspend (ChannelProducerLike) -> Any?
        try {
            val exCheck = owner.job as WorkerJob
            exCheck.join()
        } catch (e: Throwable) {
            try {
                block.invoke(ChannelProducerLike(owner))
            } catch (handlerEx: ChannelClosedException) {
                // channel already closed; ignore
            }
            throw e
        }
        try {
            block.invoke(ChannelProducerLike(owner))
        } catch (e: ChannelClosedException) {
            // channel already closed; ignore
        }
    }
}

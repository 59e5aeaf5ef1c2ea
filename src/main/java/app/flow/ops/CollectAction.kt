/*
 * Collects the session's gated source through a SessionTransform into a DelegatingCollector,
 * treating a closed channel as a normal end.
 */
package app.flow.ops

import channels.ChannelClosedException
import flow.core.FlagGatedFlow
import flow.core.Flow2
import session.FlowSession

class CollectAction(private val owner: FlowSession) {
    suspend fun run() {
        try {
            val flow = Flow2(owner.source as FlagGatedFlow, SessionTransform(owner, null))
            flow.collect(DelegatingCollector(owner, 0))
        } catch (e: ChannelClosedException) {
            // a closed channel ends the collection quietly
        }
    }
}

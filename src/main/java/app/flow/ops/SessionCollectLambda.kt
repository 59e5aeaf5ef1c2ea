/*
 * Each collection creates its own channel and wraps it as a flow started by ChannelStartLambda. It
 * forwards that flow through ForwardFlowLambda and attaches StoredSessionLambda kind 0, which
 * passes the channel to the holder's shared state. All results are then emitted into the given
 * collector.
 */
package app.flow.ops

import A8.t4_2
import kotlinx.coroutines.flow.FlowCollector

class SessionCollectLambda(
  val holder: SessionFlowHolder,
  val flag: Boolean) : suspend (FlowCollector<Any?>) -> Unit {
  override suspend fun invoke(p0: FlowCollector<Any?>) {
    val channel = t4_2.a(Int.MAX_VALUE, null, null, 6)
    val channelFlow = Oc.u_2.k(channel)
    val startedFlow = Oc.D_2(ChannelStartLambda(holder, channel, flag, null), channelFlow)
    val forwardedFlow = H3.o_2(ForwardFlowLambda(startedFlow, null))
    val completedFlow = Oc.x_2(forwardedFlow, StoredSessionLambda(0, holder, channel))
    Oc.u_2.p(p0, completedFlow)
  }
}

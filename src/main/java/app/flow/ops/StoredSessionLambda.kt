/*
 * A two-argument suspend lambda whose behavior is picked by outerMinimized. Each branch casts
 * first, second and the call arguments to its own types.
 */
package app.flow.ops

import A.u0_2
import Lc.F0_2
import S2.a0_2
import android.util.Log
import c0.G_2
import kotlinx.coroutines.flow.FlowCollector
import lc.g_2

class StoredSessionLambda(
  val outerMinimized: Int,
  val first: Any? = null,
  val second: Any? = null) : suspend (Any?, Any?) -> Any? {

  override suspend fun invoke(p0: Any?, p1: Any?): Any? {
    return when(outerMinimized)
      {
        0 ->
          {
            val holder = first as SessionFlowHolder
            val channel = second as Nc.l_2
            // Hands the collector's channel to the shared state; a failed send is ignored.
            try {
              holder.lazyState.actor.messages.k(ChannelMessage(channel))
            } catch (ignored: Nc.w_2) {
            }
            Unit
          }
        1 ->
          {
            // This branch uses only second and p1, and passes the throwable to the owner's handler
            // wrapped as an ErrorEvent.
            val owner = second as u0_2
            (owner.c as EventHandler).invoke(ErrorEvent(p1 as Throwable?))
            Unit
          }
        2 ->
          {
            val collector = p0 as FlowCollector<Any?>
            // For states default, x, y it emits x. For an empty array, or one holding only the
            // default, it emits the default.
            val states = p1 as Array<H3.c_2>
            // Emits the first state that differs from the default one, else the default.
            val fallback = H3.a_2.a
            val found = states.firstOrNull { it != fallback }
            collector.emit(found ?: fallback)
            Unit
          }
        3 ->
          {
            val previous = p0 as a0_2
            val current = p1 as a0_2
            // Cancels the previous value's job and keeps the new value.
            (previous.b.v as F0_2).i(null)
            // This is the only branch that returns a value other than Unit: it returns current.
            current
          }
        4 ->
          {
            val collector = p0 as FlowCollector<Any?>
            // The error is logged, and instead of ending with it the branch emits p2.b_2(true).
            Log.e("FirebaseSessionsRepo", "Error reading stored session data.", p1 as Throwable?)
            collector.emit(p2.b_2(true))
            Unit
          }
        else ->
          {
            // The last branch takes source.b, casts it, and passes it to the callable held in
            // second.
            val source = first as g_2
            (second as G_2).invoke(source.b as r0.p_2)
            Unit
          }
      }
  }
}

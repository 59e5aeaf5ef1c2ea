/*
 * Routes each value emitted into this collector to a target chosen by the integer kind, casting
 * both the target and the value to the types that branch expects. The secondary constructor fixes
 * kind 2 for a channel target. Kinds 0 to 7 each hand the value to one receiver. Any other kind
 * treats the target as a snapshot state list of interactions and adds or removes entries in it. A
 * target or value of the wrong type for its kind fails with a cast exception when emit runs.
 */
package app.flow.ops

import A.u0_2
import Lc.H_2
import Oc.B0_2
import S2.I1_2
import S2.J1_2
import S2.i0_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import db.K_2
import g1.A0_2
import kotlinx.coroutines.flow.FlowCollector
import kotlin.collections.IndexedValue
import kotlin.Unit
import l2.P_2
import l2.Q_2

/**
 * The kind picks the branch in emit, and target must have the type that branch casts to.
 */
class DelegatingCollector(
  val target: Any?,
  val kind: Int) : FlowCollector<Any?> {

  constructor(channel: Nc.E_2) : this(channel, 2)

  suspend fun forwardUpdate(update: i0_2) {
    // A failed send is ignored.
    try {
      ((target as I1_2) as J1_2).a.k(update)
    } catch (ignored: Nc.w_2) {
    }
  }

  /**
   * Used by kind 1: the value goes first to c through emit, and only after that emit returns is it
   * passed to b.
   */
  suspend fun emitIndexed(value: IndexedValue<*>) {
    ((target as C.e_2).c as B0_2).emit(value)
    ((target as C.e_2).b as Cd.f_2).r(value)
  }

  override suspend fun emit(p0: Any?) {
    when(this.kind)
      {
        0 ->
          {
            // Hands the value over and waits until it has been handled.
            val deferred: Lc.r_2 = H_2.b()
            ((target as u0_2).c as EventHandler).invoke(ValueEvent(p0, deferred))
            deferred.l0()
            Unit
          }
        1 ->
          {
            emitIndexed(p0 as IndexedValue<*>)
            Unit
          }
        2 ->
          {
            (target as Nc.E_2).k(p0)
            Unit
          }
        3 ->
          {
            forwardUpdate(p0 as i0_2)
            Unit
          }
        4 ->
          {
            (target as Nc.l_2).j(p0 as Unit)
            Unit
          }
        5 ->
          {
            (target as K_2).c.set(p0 as db.v_2)
            Unit
          }
        6 ->
          {
            (target as A0_2).a.h((p0 as Number).toFloat())
            Unit
          }
        7 ->
          {
            val controller = target as P_2
            // The call runs only when h.b() is not a Q_2, and the emitted value itself is ignored.
            if(controller.h.b() !is Q_2)
              {
                P_2.e(controller, true)
              }

            Unit
          }
        else ->
          {
            // Values of any other kind must be interactions, and the target must be a mutable
            // snapshot list.
            val interaction = p0 as d0.h_2
            val interactions = target as SnapshotStateList<Any?>
            when(interaction) {
              is d0.f_2 ->
                {
                  // Start-type interactions are added as themselves, while the matching end types
                  // remove the interaction held in their a field. A removal changes the list only
                  // if that same object was added earlier; otherwise the list stays as it was.
                  interactions.add(interaction)
                  Unit
                }
              is d0.g_2 ->
                {
                  interactions.remove(interaction.a)
                  Unit
                }
              is d0.d_2 ->
                {
                  interactions.add(interaction)
                  Unit
                }
              is d0.e_2 ->
                {
                  interactions.remove(interaction.a)
                  Unit
                }
              is d0.k_2 ->
                {
                  interactions.add(interaction)
                  Unit
                }
              is d0.l_2 ->
                {
                  interactions.remove(interaction.a)
                  Unit
                }
              is d0.j ->
                {
                  interactions.remove(interaction.a)
                  Unit
                }
            }

            Unit
          }
      }
  }
}

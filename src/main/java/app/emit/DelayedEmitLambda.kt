package app.emit

import A8.S2_2
import Lc.r_2
import Oc.k_2
import Oc.u_2
import Oc.v0_2
import kotlinx.coroutines.delay

/**
 * Suspend block that takes the source from [block] and forwards it to the
 * collector, emitting [value] after a delay for the latest element.
 */
private class DelayedEmitLambda(
    val owner: S2_2?,
    val value: Any?,
    val block: r_2
) {
  suspend operator fun invoke(collector: k_2) {
    // The awaited result is cast to v0_2; any other type throws ClassCastException.
    val source = block.await() as v0_2
    val delayMillis: Long = block.delayMillis
    u_2.p(collector, u_2.A(source) {
      // The delay suspends before the emit, so the value reaches the collector only after
      // delayMillis have passed.
      delay(delayMillis)
      emit(value)
    })
  }
}

/*
 * Holds a source flow and a callback, plus shared state that is built once, on first access, under
 * a lock.
 */
package app.flow.ops

import kotlin.LazyThreadSafetyMode

class SessionFlowHolder(
  val source: Oc.z_2,
  val onEach: z5.d_2) {
  val isActive: Boolean = true

  val isDone: Boolean = false

  val lazyState: MulticastState by lazy(LazyThreadSafetyMode.SYNCHRONIZED, MulticastStateFactory(this, 0))
}

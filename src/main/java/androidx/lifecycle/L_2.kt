package androidx.lifecycle

/**
 * Holds an observer together with the state it was last brought to.
 */
public class L_2 {
  @JvmField
  public var a: C_2? = null

  @JvmField
  public var b: I_2? = null

  /**
   * During the observer call, a holds the lower of the old and new states. It takes the new state
   * only after the call returns. a, b and owner must be non-null.
   */
  public fun a(owner: K_2?, event: B_2) {
    val next: C_2 = event.a()
    a = min(a!!, next)
    b!!.i(owner!!, event)
    a = next
  }

  private fun min(state1: C_2, state2: C_2): C_2 = if (state2.compareTo(state1) >= 0) state1 else
      state2
}

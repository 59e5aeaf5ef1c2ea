/*
 * Stores the given item, then collects the flow with an o_2 collector built from it.
 */
package androidx.lifecycle

import flow.ValueFlow

class u_2(val flow: ValueFlow) {
    var item: W_2? = null

    suspend fun invoke(item: W_2) {
        this.item = item
        val collector = o_2(item, 1)
        flow.collect(collector)
    }
}

/*
 * Collects the wrapped flow in mode 0, passing each pending emission's value downstream.
 */
package app.flow.ops

import Oc.D_2
import kotlinx.coroutines.flow.FlowCollector

class CollectLambda(
    private val flow: D_2
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        flow.collect(TransformingCollector(collector, 0))
    }
}

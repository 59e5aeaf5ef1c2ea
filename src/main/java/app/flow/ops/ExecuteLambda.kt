package app.flow.ops

import Nc.l_2
import Nc.w_2

/**
 * A w_2 from collection is swallowed; the callback is closed with null and invoke returns
 * normally.
 */
class ExecuteLambda(
    private val owner: SessionFlowHolder,
    private val callback: l_2,
    private val flag: Boolean
) {
    suspend operator fun invoke() {
        // Throws ClassCastException if pagerState does not hold a PagerState.
        try {
            (owner.pagerState.value as PagerState).pager.flow
                .collectInto(EmitterCollector(callback, flag))
        } catch (e: w_2) {
            // on this failure the callback is closed without a cause
            callback.g(null)
        }
    }
}

/*
 * Every value passed to the callback comes from computeVerticalScrollOffset after the superclass
 * has done its work, so it reflects the layout just finished or the scroll just applied.
 */
package com.galvelix.deichmannapp.discover.presentation

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical LinearLayoutManager that publishes the list's vertical scroll offset (in pixels) after
 * each layout and each vertical scroll.
 */
class VerticalScrollPositionPublishingLinearLayoutManager(
    context: Context,
    private val onScrollPositionChange: (Int) -> Unit,
) : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // No state, no report: the offset is computed from it.
        state?.let { onScrollPositionChange(computeVerticalScrollOffset(it)) }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        // Reports even when scrolled is 0, e.g. at the list's end, so the callback can see the
        // same offset repeatedly.
        state?.let { onScrollPositionChange(computeVerticalScrollOffset(it)) }
        return scrolled
    }
}

/*
 * Spaces a vertical list: each inner gap is split as half of middleSpacing on both neighbours, and
 * the first and last items get endsSpacing on their outer edge. Only top and bottom are set.
 */
package com.galvelix.deichmannapp.core.presentation.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalSpacingItemDecoration(
    private val middleSpacing: Int,
    private val endsSpacing: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        parent.getChildAdapterPosition(view).also { itemPosition ->
            when {
                // Example: middleSpacing 20 and endsSpacing 12 give the first item 12 above and 10
                // below, inner items 10 and 10, the last 10 above and 12 below.
                itemPosition == 0 -> {
                    outRect.top = endsSpacing
                    outRect.bottom = middleSpacing / 2
                }
                (parent.adapter) != null && itemPosition == parent.adapter!!.itemCount - 1 -> {
                    outRect.top = middleSpacing / 2
                    outRect.bottom = endsSpacing
                }
                else -> {
                    outRect.top = middleSpacing / 2
                    outRect.bottom = outRect.top
                }
            }
        }
    }
}

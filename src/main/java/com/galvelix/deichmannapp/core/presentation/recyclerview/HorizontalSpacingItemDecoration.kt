/*
 * Spaces items in a horizontal row: each inner gap is split between its two neighbours, and the
 * first and last items get endsSpacing on their outer side. Only left and right are set.
 */
package com.galvelix.deichmannapp.core.presentation.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalSpacingItemDecoration(
    private val middleSpacing: Int,
    private val endsSpacing: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        parent.getChildAdapterPosition(view).also { itemPosition ->
            when {
                // Example: middleSpacing 16 and endsSpacing 24 give the first item 24 and 8, inner
                // items 8 and 8, the last 8 and 24; an odd 15 gives 7 per side, a 14 px gap.
                itemPosition == 0 -> {
                    outRect.left = endsSpacing
                    outRect.right = middleSpacing / 2
                }
                (parent.adapter) != null && itemPosition == parent.adapter!!.itemCount - 1 -> {
                    outRect.left = middleSpacing / 2
                    outRect.right = endsSpacing
                }
                else -> {
                    outRect.left = middleSpacing / 2
                    outRect.right = outRect.left
                }
            }
        }
    }
}

/*
 * Gives every item the same fixed offsets whatever its position, so list edges and gaps use one
 * rule; facing offsets of neighbours add up.
 */
package com.galvelix.deichmannapp.core.presentation.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PageSpacingItemDecoration(
    private val topSpacing: Int = 0,
    private val rightSpacing: Int = 0,
    private val bottomSpacing: Int = 0,
    private val leftSpacing: Int = 0
) : RecyclerView.ItemDecoration() {
    /**
     * Vertical fills top and bottom, horizontal fills left and right; e.g. (16, 8) gives left and
     * right 16, top and bottom 8.
     */
    constructor(
        horizontalSpacing: Int = 0,
        verticalSpacing: Int = 0
    ) : this(verticalSpacing, horizontalSpacing, verticalSpacing, horizontalSpacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        outRect.top = topSpacing
        outRect.right = rightSpacing
        outRect.bottom = bottomSpacing
        outRect.left = leftSpacing
    }
}

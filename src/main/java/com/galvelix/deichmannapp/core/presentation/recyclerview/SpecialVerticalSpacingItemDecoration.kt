/*
 * Spaces a vertical list: the first item gets endsSpacing above and middleSpacing below, the last
 * gets endsSpacing below, and every other item only middleSpacing below. A ColoredParagraphView
 * then has its bottom replaced by colorParagraphBottomSpacing.
 */
package com.galvelix.deichmannapp.core.presentation.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.dynamicelements.presentation.coloredparagraph.ColoredParagraphView

class SpecialVerticalSpacingItemDecoration(
    private val middleSpacing: Int,
    private val endsSpacing: Int = 0,
    private val colorParagraphBottomSpacing: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        parent.getChildAdapterPosition(view).also { itemPosition ->
            when (itemPosition) {
                0 -> {
                    outRect.top = endsSpacing
                    outRect.bottom = middleSpacing
                }
                (parent.adapter)?.run { this.itemCount - 1 } -> {
                    outRect.bottom = endsSpacing
                }
                else -> {
                    outRect.bottom = middleSpacing
                }
            }
        }

        // Checked after the position rules, so it wins even for the first or last item.
        if (view is ColoredParagraphView) {
            outRect.bottom = colorParagraphBottomSpacing
        }
    }
}

/*
 * Gives every grid item the same offset pair on both opposite sides, so two neighbouring items
 * together leave twice the dimension between them and the outer edges get it once.
 */
package com.galvelix.deichmannapp.core.presentation.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R

class GridItemDecoration(
    @DimenRes val halfHorizontalSpacing: Int = R.dimen.spacing_quarter,
    @DimenRes val halfVerticalSpacing: Int = R.dimen.spacing_half
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Both sizes are read on each call and rounded to whole pixels, e.g. 4dp at density 2
        // gives 8 px per side.
        view.context.resources.getDimensionPixelSize(halfHorizontalSpacing).also { halfHorizontal ->
            view.context.resources.getDimensionPixelSize(halfVerticalSpacing).also { halfVertical ->
                outRect.set(halfHorizontal, halfVertical, halfHorizontal, halfVertical)
            }
        }
    }
}

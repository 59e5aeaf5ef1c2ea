package com.galvelix.deichmannapp.core.presentation.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.getThemeColor

class EvenOddBackgroundItemDecoration(
    @AttrRes private val evenColorAttrRes: Int = R.attr.greyscaleGreyShade1,
    @AttrRes private val oddColorAttrRes: Int = R.attr.greyscalePureWhite
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // The background is reset on every offset pass, so a recycled view is recoloured each
        // time. The parity of parent.getChildAdapterPosition(view) picks the attribute: 4 takes the even colour
        // and 5 takes the odd one.
        view.setBackgroundColor(
            view.context.getThemeColor(
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    evenColorAttrRes
                } else {
                    oddColorAttrRes
                }
            )
        )
    }
}

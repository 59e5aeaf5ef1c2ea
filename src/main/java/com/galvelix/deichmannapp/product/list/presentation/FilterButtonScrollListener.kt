package com.galvelix.deichmannapp.product.list.presentation

import androidx.recyclerview.widget.RecyclerView

import com.galvelix.deichmannapp.core.presentation.button.BadgeExtendedFloatingActionButton

/**
 * Shrinks the filter button while the list is scrolled and extends it again
 * once the list has come to rest at its top.
 */
class FilterButtonScrollListener(
    private val filterActionButton: BadgeExtendedFloatingActionButton,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        super.onScrolled(recyclerView, dx, dy)
        // Any vertical movement, up or down, shrinks the button; horizontal-only scrolls (dy == 0)
        // leave it as is.
        if (dy != 0 && filterActionButton.isExtended) {
            filterActionButton.shrink()
        }
    }

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int,
    ) {
        // Extend only once scrolling has fully stopped and the list sits at offset 0, so a fling
        // passing the top does not flicker it.
        if (newState == RecyclerView.SCROLL_STATE_IDLE &&
            !filterActionButton.isExtended &&
            recyclerView.computeVerticalScrollOffset() == 0
        ) {
            filterActionButton.extend()
        }
    }
}

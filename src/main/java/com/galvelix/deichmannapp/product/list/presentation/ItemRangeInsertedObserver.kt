/*
 * Watches adapter insertions and, when an insertion begins at position 0, re-checks whether the
 * filter button should extend; insertions at any later position do nothing.
 */
package com.galvelix.deichmannapp.product.list.presentation

import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvelix.deichmannapp.core.presentation.button.BadgeExtendedFloatingActionButton

class ItemRangeInsertedObserver(
    private val recyclerView: RecyclerView,
    private val gridLayoutManager: GridLayoutManager,
    private val filterActionButton: BadgeExtendedFloatingActionButton,
) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(
        positionStart: Int,
        itemCount: Int,
    ) {
        when (positionStart) {
            // The check is deferred to the next pre-draw so that it sees the new items already
            // laid out; the listener removes itself after firing once.
            0 ->
                OneShotPreDrawListener.add(
                    recyclerView,
                    ExtendOnFirstItemVisible(recyclerView, gridLayoutManager, filterActionButton),
                )

            else -> {}
        }
    }
}

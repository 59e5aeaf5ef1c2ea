/*
 * Extends the filter button only if the grid's item at position 0 is completely visible at the
 * moment run is called; otherwise the button is left as it is.
 */
package com.galvelix.deichmannapp.product.list.presentation

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.galvelix.deichmannapp.core.presentation.button.BadgeExtendedFloatingActionButton

class ExtendOnFirstItemVisible(
    private val view: View,
    private val gridLayoutManager: GridLayoutManager,
    private val filterActionButton: BadgeExtendedFloatingActionButton,
) : Runnable {
    override fun run() {
        if (gridLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            filterActionButton.extend()
        }
    }
}

/*
 * Shows the sorting options in a focusable popup below an anchor view, passes the chosen option to
 * the caller and then dismisses itself.
 */
package com.galvelix.deichmannapp.product.list.presentation

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow

import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.databinding.SortingMenuWindowBinding
import com.galvelix.deichmannapp.product.list.presentation.adapter.SortingOptionAdapter
import com.galvelix.occ.bridge.android.commerce.model.SortingOption

class SortingPopupWindow(
    context: Context,
    sortingOptions: List<SortingOption>,
    onClickAction: (SortingOption) -> Unit
) : PopupWindow(View.inflate(context, R.layout.sorting_menu_window, null), WRAP_CONTENT, WRAP_CONTENT, true) {

    private var viewBinding: SortingMenuWindowBinding

    init {
        viewBinding = SortingMenuWindowBinding.bind(contentView)
        // A touch that reaches the root view closes the popup and is consumed.
        viewBinding.root.setOnTouchListener { _, _ ->
            dismiss()
            true
        }
        // The caller's action runs first, and the popup is dismissed only after it returns.
        val adapter = SortingOptionAdapter { sortingOption ->
            onClickAction(sortingOption)
            dismiss()
        }
        viewBinding.sortingOptionsRecyclerView.adapter = adapter
        adapter.submitList(sortingOptions)
    }

    /**
     * With zero offsets, Gravity.END aligns the popup's end edge with the anchor's end edge.
     */
    fun show(anchor: View) = showAsDropDown(anchor, 0, 0, Gravity.BOTTOM or Gravity.END)
}

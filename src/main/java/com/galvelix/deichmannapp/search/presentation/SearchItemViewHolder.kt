package com.galvelix.deichmannapp.search.presentation

import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.databinding.SearchItemViewBinding

/**
 * ViewHolder for a single search suggestion row.
 * Clicks invoke the callback and then disable the row for 500ms.
 *
 * @param viewBinding The ViewBinding for the search item view
 */
class SearchItemViewHolder(private val viewBinding: SearchItemViewBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
  /**
   * Bind a search suggestion to the view.
   *
   * @param suggestion The search suggestion text to display
   * @param onItemClick Callback invoked when item is clicked
   */
  fun bind(suggestion: CharSequence, onItemClick: (CharSequence) -> Unit) {
    viewBinding.searchItemNameView.text = suggestion

    // Debounce clicks: the row stays disabled for 500ms after each click
    viewBinding.root.setOnClickListener {
      // Disabling before the callback runs means a second tap landing while the callback works is
      // ignored.
      viewBinding.root.isEnabled = false
      // The row re-enables itself 500ms later even if the callback has already navigated away.
      viewBinding.root.postDelayed({ viewBinding.root.isEnabled = true }, 500)
      onItemClick(suggestion)
    }
  }
}

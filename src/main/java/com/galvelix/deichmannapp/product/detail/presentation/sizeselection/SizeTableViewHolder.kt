/*
 * View holder that inflates one size table row and fills its EU and UK cells from a SizeEUUK
 * entry, giving each cell its size text and a spoken description.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.databinding.SizeTableItemViewBinding
import com.galvelix.occ.bridge.android.commerce.model.SizeEUUK

class SizeTableViewHolder(parent: ViewGroup) :
  RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.size_table_item_view, parent, false)
  ) {
  private val binding = SizeTableItemViewBinding.bind(itemView)

  fun bind(sizeEUUK: SizeEUUK) {
    with(binding.sizeEUView) {
      text = sizeEUUK.sizeEU
      // The description combines the column title with the size value, so a screen reader
      // announces which column the number belongs to.
      contentDescription = context.getString(
        R.string.pdp_size_table_accessibility_hint_first_column,
        context.getString(R.string.pdp_shoe_size_selection_eu_title),
        sizeEUUK.sizeEU
      )
    }
    with(binding.sizeUKView) {
      text = sizeEUUK.sizeUK
      contentDescription = context.getString(
        R.string.pdp_size_table_accessibility_hint_second_column,
        context.getString(R.string.pdp_shoe_size_selection_uk_title),
        sizeEUUK.sizeUK
      )
    }
  }
}

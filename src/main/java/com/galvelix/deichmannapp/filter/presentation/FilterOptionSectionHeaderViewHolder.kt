/*
 * Holds a section header row whose root view shows the text passed to bind.
 */
package com.galvelix.deichmannapp.filter.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.databinding.FilterSectionHeaderItemViewBinding

class FilterOptionSectionHeaderViewHolder(val parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.filter_section_header_item_view, parent, false)
) {
    private val viewBinding = FilterSectionHeaderItemViewBinding.bind(itemView)

    /**
     * Only sets text, since the layout is inflated once when the holder is created and then
     * reused.
     */
    fun bind(value: String) {
        viewBinding.root.text = value
    }
}

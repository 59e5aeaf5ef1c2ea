/*
 * Shows filter elements as checkable tags in a RecyclerView, diffing list updates by title with
 * FilterElementDiffCallback. When only the selection flag changes, the diff yields a Boolean
 * payload and the payload-aware bind just flips the checked state instead of rebinding the tag.
 * Clicks pass the element's destination and title to the constructor callback, which each view
 * holder keeps.
 */
package com.galvelix.deichmannapp.product.list.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.categories.presentation.model.FilterElement
import com.galvelix.deichmannapp.databinding.ProductListFilterTagBinding

/**
 * Adapter used to show [FilterElement]s as a list of checkable tags
 *
 */
class FilterTagAdapter(private val onFilterTagClick: (String, String) -> Unit) :
    ListAdapter<FilterElement, FilterTagAdapter.FilterTagViewHolder>(FilterElementDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterTagViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.product_list_filter_tag, parent, false)
        return FilterTagViewHolder(view, onFilterTagClick)
    }

    override fun onBindViewHolder(holder: FilterTagViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * An empty payload list means a full rebind, so the default path calls the two-argument
     * onBindViewHolder. Only the first payload is read, and a non-Boolean payload leaves the view
     * unchanged.
     */
    override fun onBindViewHolder(holder: FilterTagViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // A Boolean payload carries the new selection state
            when (val payload = payloads[0]) {
                is Boolean -> holder.updateSelection(payload)
            }
        }
    }

    class FilterTagViewHolder(
        val view: View,
        private val onFilterTagClick: (String, String) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val binding: ProductListFilterTagBinding = ProductListFilterTagBinding.bind(itemView)

        fun bind(filterElement: FilterElement) {
            binding.productListFilterTag.text = filterElement.title
            binding.productListFilterTag.isChecked = filterElement.isSelected
            // The listener is replaced on every full bind so it captures the element now shown; a
            // null title is sent as an empty string.
            binding.productListFilterTag.setOnClickListener {
                onFilterTagClick(filterElement.destination, filterElement.title ?: "")
            }
        }

        /**
         * Applies a selection-only change without resetting text or click listener; this sets the
         * tag's checked state, as bind does.
         */
        fun updateSelection(isSelected: Boolean) {
            binding.productListFilterTag.isChecked = isSelected
        }
    }
}

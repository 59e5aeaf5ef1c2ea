/*
 * Binds size availability cells to view holders and tracks one selected position. A holder's click
 * goes to selectSizeAt, which updates selectedSizeIndex before forwarding the click parameters to
 * onClickListener. The owning view rebinds afterwards, so only the stored position is drawn as
 * selected. Lists are diffed by label for identity and by equality for contents.
 */
package com.galvelix.deichmannapp.product.detail.presentation.scan

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galvelix.deichmannapp.product.detail.presentation.model.OnSizeClickActionParams
import com.galvelix.deichmannapp.product.detail.presentation.model.SizeStoreAvailabilityCell

class ScanProductAvailabilityAdapter(
    private val accessibilityHintProvider: (SizeStoreAvailabilityCell) -> String?,
    private val onClickListener: (OnSizeClickActionParams) -> Unit,
) : ListAdapter<SizeStoreAvailabilityCell, SizeAvailabilityViewHolder>(PRODUCT_SIZE_AVAILABILITY_COMPARATOR) {

    /**
     * Null means no size is selected. The index is a position rather than a cell, so it must be
     * reset when the list changes.
     */
    private var selectedSizeIndex: Int? = null

    override fun onBindViewHolder(holder: SizeAvailabilityViewHolder, position: Int) {
        holder.bind(
            getItem(position),
            position == selectedSizeIndex
        ) {
            // Uses the position captured when this holder was bound.
            selectSizeAt(position, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SizeAvailabilityViewHolder {
        return SizeAvailabilityViewHolder(parent, accessibilityHintProvider)
    }

    private fun selectSizeAt(indexToSelect: Int, params: OnSizeClickActionParams) {
        // Selecting a size replaces any earlier index and deselecting clears it, so at most one
        // position is selected.
        selectedSizeIndex = if (params.isSizeSelected) indexToSelect else null
        onClickListener(params)
    }

    fun resetSelection() {
        selectedSizeIndex = null
    }

    companion object {
        private val PRODUCT_SIZE_AVAILABILITY_COMPARATOR =
            object : DiffUtil.ItemCallback<SizeStoreAvailabilityCell>() {
                override fun areItemsTheSame(
                    oldItem: SizeStoreAvailabilityCell,
                    newItem: SizeStoreAvailabilityCell
                ) = oldItem.label == newItem.label

                override fun areContentsTheSame(
                    oldItem: SizeStoreAvailabilityCell,
                    newItem: SizeStoreAvailabilityCell
                ) = oldItem == newItem
            }
    }
}

/*
 * Displays the size variants of a product, with their availability, as a list that DiffUtil diffs
 * by product id. Row clicks are resolved to the current item's product and passed to the variant
 * callback, and notify-me clicks from the view holder go to the notify-me callback. The
 * add-to-cart loading state is kept in the adapter and pushed to rows through a LoadingPayload
 * partial rebind, so only each row's loading indicator changes. Binds without that payload fall
 * back to a full bind, which also reapplies a stored Loading state.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.cart.presentation.model.AddToCartLoadingState
import com.galvelix.deichmannapp.product.availability.domain.model.ProductWithAvailabilityStatus
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier

class SizeSelectionAdapter(
    private val isNotifyMeEnabled: Boolean,
    private val onVariantClickAction: (product: Product) -> Unit,
    val onNotifyMeClickAction: (product: Product) -> Unit,
    private val shouldShowLoyaltyPrice: Boolean
) : ListAdapter<ProductWithAvailabilityStatus, SizeVariantViewHolder>(COMPARATOR) {

    /**
     * Payload for partial rebinds that carries the SKU being added to the cart, so each row can
     * compare it with its own product's SKU.
     */
    data class LoadingPayload(
        val sku: ProductIdentifier.SKU
    )

    /**
     * Read only in onCreateViewHolder, so a change reaches only view holders created after it.
     */
    private var showNotifyMe: Boolean = isNotifyMeEnabled
    /**
     * Kept so that full rebinds after scrolling or list updates still mark the loading row.
     */
    private var loadingState: AddToCartLoadingState = AddToCartLoadingState.NotLoading

    /**
     * Stores the state, then rebinds every current row: Loading goes through the payload path, and
     * NotLoading triggers a full rebind without a payload.
     */
    fun setLoading(loadingState: AddToCartLoadingState) {
        this.loadingState = loadingState
        when (loadingState) {
            is AddToCartLoadingState.Loading -> {
                // Example: with 5 sizes and the third one's SKU loading, all 5 rows get the
                // payload, and only position 2 calls setLoading(true).
                notifyItemRangeChanged(
                    0,
                    currentList.size,
                    LoadingPayload(loadingState.sku)
                )
            }
            is AddToCartLoadingState.NotLoading -> {
                notifyItemRangeChanged(0, currentList.size)
            }
        }
    }

    fun updateNotifyMeState(itemIsAvailable: Boolean) {
        // Example: enabled but itemIsAvailable false gives false.
        showNotifyMe = isNotifyMeEnabled && itemIsAvailable
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SizeVariantViewHolder {
        return SizeVariantViewHolder(
            parent,
            showNotifyMe,
            { sizeVariant -> onNotifyMeClickAction(sizeVariant) },
            shouldShowLoyaltyPrice
        ).apply {
            // The position is looked up when the click happens, because a recycled holder is bound
            // to different positions over time.
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION means the item was removed or the layout is pending, so the click is
                // ignored.
                if (position != RecyclerView.NO_POSITION) {
                    onVariantClickAction(getItem(position).product)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: SizeVariantViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        (loadingState as? AddToCartLoadingState.Loading)?.also { loadingState ->
            holder.setLoading(item.product.sku == loadingState.sku)
        }
    }

    // A loading payload only refreshes the loading indicator; anything else rebinds fully.
    override fun onBindViewHolder(
        holder: SizeVariantViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = getItem(position)
        // Only the first LoadingPayload is used, and an empty payload list or one with other
        // payload types leads to a full bind.
        payloads.filterIsInstance<LoadingPayload>()
            .firstOrNull()?.also {
                holder.setLoading(item.product.sku == it.sku)
            }
            ?: run {
                onBindViewHolder(holder, position)
            }
    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<ProductWithAvailabilityStatus>() {
            override fun areItemsTheSame(
                oldItem: ProductWithAvailabilityStatus,
                newItem: ProductWithAvailabilityStatus
            ): Boolean {
                // Matching ids mark the same row, so changes to it become updates or moves rather
                // than a removal plus an insertion.
                return oldItem.product.id == newItem.product.id
            }

            override fun areContentsTheSame(
                oldItem: ProductWithAvailabilityStatus,
                newItem: ProductWithAvailabilityStatus
            ): Boolean {
                // Uses the data equality of ProductWithAvailabilityStatus, so any change,
                // including in availability, rebinds the row.
                return oldItem == newItem
            }
        }
    }
}

/*
 * Fills one store tile in a RecyclerView list with the store name, favorite state, two-line
 * address, optional distance and a section listing the sizes in stock at that store. bind fills
 * the text views, passes the heart button to setFavorite, then hands the stock loading state to
 * setSizesState. setSizesState hides the stock section, shows loading or error, or on success
 * rebuilds the size chips. The chips are inflated TextViews placed in a ConstraintLayout container
 * and arranged into rows by a Flow helper created in code. Because holders are recycled, each
 * branch empties the container before it shows the new state.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.hide
import com.galvelix.deichmannapp.core.utils.show
import com.galvelix.deichmannapp.core.utils.withAccessibilityContentDescription
import com.galvelix.deichmannapp.databinding.ProductStoreAvailabilityTileViewBinding
import com.galvelix.deichmannapp.product.availability.domain.model.ProductWithAvailabilityStatus
import com.galvelix.deichmannapp.store.domain.model.StoreUiModel
import com.galvelix.deichmannapp.store.presentation.model.StoreStockLoadingState
import com.galvelix.deichmannapp.store.presentation.model.StoreStockModel

class StoreItemViewHolder(val parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.product_store_availability_tile_view,
        parent,
        false
    )
) {

    /**
     * The binding wraps the itemView inflated in the constructor, and the context is reused for
     * every string and dimension lookup below.
     */
    private val binding = ProductStoreAvailabilityTileViewBinding.bind(itemView)
    private val context = itemView.context

    /**
     * Only the last step depends on the stock state, so this runs the same way whether stock is
     * null, loading, failed or loaded.
     */
    fun bind(
        storeStockModel: StoreStockModel,
        onFavoriteClickListener: ((store: StoreUiModel) -> Unit)?
    ) {
        val store = storeStockModel.store
        binding.run {
            storeTileTitleView.apply {
                text = store.name
                isActivated = store.isFavorite
            }
            setFavorite(store, onFavoriteClickListener)

            // The inner format string joins zip code and locality, and its result becomes the
            // second argument of the outer two-line format after the street.
            val address = context.getString(
                R.string.store_address_two_lines,
                store.streetAddress,
                context.getString(
                    R.string.store_address_two_chunks,
                    store.zipCode,
                    store.locality
                )
            )
            storeTileAddressView.text = address
            // The name and address are also given to the container as one content description.
            storeTileAccessibilityContainer.withAccessibilityContentDescription(store.name, address)

            // A null distance sets the view to GONE, so a tile without a distance takes up no
            // space for it.
            if (store.distanceKm != null) {
                storeTileDistanceView.apply {
                    visibility = View.VISIBLE
                    text = context.getString(R.string.store_search_tile_distance, store.distanceKm)
                }
            } else {
                storeTileDistanceView.visibility = View.GONE
            }

            setSizesState(storeStockModel.loadingState)
        }
    }

    /**
     * A null state hides the whole size section. Any other state shows the title and container,
     * with the error text and spinner chosen by the state's type.
     */
    private fun setSizesState(loadingState: StoreStockLoadingState?) {
        if (loadingState == null) {
            binding.storeTileAvailableSizesErrorText.visibility = View.GONE
            binding.storeTileAvailableSizesLoadingView.visibility = View.GONE
            binding.storeTileAvailableSizesTitle.visibility = View.GONE
            binding.storeTileAvailableSizesFlowContainer.visibility = View.GONE
            binding.storeTileAvailableSizesFlowContainer.removeAllViews()
        } else {
            // The error text is shown only for Error here. A Success with an empty list turns it
            // back on inside setProductVariantAvailabilities.
            binding.storeTileAvailableSizesErrorText.isVisible = loadingState is StoreStockLoadingState.Error
            if (loadingState is StoreStockLoadingState.Loading) {
                binding.storeTileAvailableSizesLoadingView.show()
            } else {
                binding.storeTileAvailableSizesLoadingView.hide()
            }
            binding.storeTileAvailableSizesTitle.visibility = View.VISIBLE
            binding.storeTileAvailableSizesFlowContainer.visibility = View.VISIBLE

            if (loadingState is StoreStockLoadingState.Success) {
                setProductVariantAvailabilities(loadingState.availableProductSizeVariants)
            } else {
                // In the Loading and Error states, chips left from the tile's previous binding are
                // removed.
                binding.storeTileAvailableSizesFlowContainer.removeAllViews()
            }
        }
    }

    private fun setProductVariantAvailabilities(productVariantAvailabilities: List<ProductWithAvailabilityStatus>) {
        // The previous Flow is a child of the container, so it is removed here along with the old
        // chips.
        binding.storeTileAvailableSizesFlowContainer.removeAllViews()
        if (productVariantAvailabilities.isEmpty()) {
            binding.storeTileAvailableSizesErrorText.visibility = View.VISIBLE
        } else {
            // The Flow is built before the chips so that each chip can be registered with it as
            // the chip is created.
            val flow = generateConstraintLayoutFlow()

            productVariantAvailabilities.forEach { productWithAvailabilityStatus ->
                (View.inflate(context, R.layout.store_item_size_view, null) as TextView).apply {
                    text = productWithAvailabilityStatus.product.size?.value?.name
                        ?: context.getString(R.string.single_size_label_text)
                    // A fresh id is needed because the Flow refers to its views by id.
                    id = View.generateViewId()
                    binding.storeTileAvailableSizesFlowContainer.addView(this)
                    flow.addView(this)
                }
            }

            // The Flow is added last, after all the chips it refers to are in the container.
            binding.storeTileAvailableSizesFlowContainer.addView(flow)
        }
    }

    private fun generateConstraintLayoutFlow(): Flow {
        val flowSpacing = context.resources.getDimensionPixelSize(R.dimen.spacing_half)
        return Flow(context).apply {
            id = View.generateViewId()
            // WRAP_CHAIN moves chips that overflow onto new rows. The packed style, start
            // alignment and zero bias keep every row against the start edge.
            setWrapMode(Flow.WRAP_CHAIN)
            setHorizontalStyle(Flow.CHAIN_PACKED)
            setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START)
            setHorizontalBias(0F)
            setVerticalGap(flowSpacing)
            setHorizontalGap(flowSpacing)
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )

            // The set is cloned from the container so its current constraints are kept, then the
            // four edges of the Flow's id are connected to the parent.
            ConstraintSet().apply {
                clone(binding.storeTileAvailableSizesFlowContainer)
                connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                applyTo(binding.storeTileAvailableSizesFlowContainer)
            }
        }
    }

    /**
     * This is public, so it can also be called outside bind. The click lambda captures the store
     * passed here.
     */
    fun setFavorite(
        store: StoreUiModel,
        onFavoriteClickListener: ((store: StoreUiModel) -> Unit)?
    ) {
        binding.storeTileFavoriteButton.isSelected = store.isFavorite
        updateFavoriteButtonAccessibility(store.isFavorite)
        onFavoriteClickListener?.let {
            binding.storeTileFavoriteButton.setOnClickListener {
                onFavoriteClickListener(store)
            }
        }
    }

    /**
     * The content description is chosen by favorite state, so screen readers hear a different hint
     * for favorite and other stores.
     */
    private fun updateFavoriteButtonAccessibility(isFavorite: Boolean) {
        val hintStringResId = if (isFavorite) {
            R.string.my_account_accessibility_hint_favorite_stores_heart_icon
        } else {
            R.string.my_account_accessibility_hint_no_favorite_stores_heart_icon
        }
        binding.storeTileFavoriteButton.contentDescription =
            itemView.context.getString(hintStringResId)
    }
}

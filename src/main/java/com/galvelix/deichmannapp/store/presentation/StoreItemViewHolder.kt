/*
 * Renders one store tile with its title, address, optional distance, favorite toggle and select
 * button, plus a section listing the product sizes that store has in stock. bind fills the fixed
 * fields, then sets the favorite state, then the stock section, which picks the visibility of the
 * size title, loading view, error text and flow container from the loading state. When sizes are
 * available, the container is rebuilt with one TextView per size and a ConstraintLayout Flow that
 * lays them out in wrapping rows. Every branch clears the container, so a recycled holder never
 * shows sizes left from an earlier store.
 */
package com.galvelix.deichmannapp.store.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.hide
import com.galvelix.deichmannapp.core.utils.show
import com.galvelix.deichmannapp.databinding.StoreTileViewBinding
import com.galvelix.deichmannapp.product.availability.domain.model.ProductWithAvailabilityStatus
import com.galvelix.deichmannapp.store.domain.model.StoreUiModel
import com.galvelix.deichmannapp.store.domain.model.addressText
import com.galvelix.deichmannapp.store.presentation.model.StoreStockLoadingState
import com.galvelix.deichmannapp.store.presentation.model.StoreStockModel

class StoreItemViewHolder(private val parent: ViewGroup,
                          val onFavoriteClickListener: (StoreUiModel) -> Unit,
                          val onStoreClickedListener: (StoreUiModel) -> Unit) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.store_tile_view, parent, false)) {

    private val context = itemView.context
    private val binding = StoreTileViewBinding.bind(itemView)

    /**
     * Builds a new Flow on each call that packs its views from the start edge, wraps to a new line
     * when a row is full and uses the half spacing for both gaps.
     */
    private fun generateConstraintLayoutFlow(): Flow {

        val resources = itemView.resources
        val flowWidgetSpacing = resources.getDimensionPixelSize(R.dimen.spacing_half)

        val flow = Flow(itemView.context).apply {
            id = View.generateViewId()
            setWrapMode(Flow.WRAP_CHAIN)
            setHorizontalStyle(Flow.CHAIN_PACKED)
            setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START)
            setHorizontalBias(0f)
            setVerticalGap(flowWidgetSpacing)
            setHorizontalGap(flowWidgetSpacing)
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // Connects all four edges of the Flow's id to the container in a clone of the container's
        // constraints; the id has to be set first because constraints are keyed by it.
        ConstraintSet().apply {
            clone(binding.storeTileAvailableSizesFlowContainer)
            connect(flow.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(flow.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            connect(flow.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(flow.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            applyTo(binding.storeTileAvailableSizesFlowContainer)
        }

        return flow
    }

    /**
     * With no root the TextView comes back unattached and the caller adds it; the cast relies on
     * the layout's root being a TextView.
     */
    private fun inflateProductSizeAvailabilityTextView(): TextView =
        View.inflate(
            parent.context,
            R.layout.store_item_size_view,
            null /* root */
        ) as TextView


    fun bind(storeStockModel: StoreStockModel) {
        val store = storeStockModel.store

        // Only a store named exactly "DSD" is titled with the company_name string; every other
        // name is shown as it is.
        val storeTitle = if (store.name == "DSD") context.getString(R.string.company_name) else store.name

        binding.apply {
            storeTileTitleView.text = storeTitle
            storeTileTitleView.isActivated = store.isFavorite
            storeTileAddressView.text = store.addressText(context)

            with(storeTileDistanceView) {
                val distanceKm = store.distanceKm
                // A distance shows the formatted string; null hides the view with GONE, so it
                // takes no space.
                if (distanceKm != null) {
                    visibility = VISIBLE
                    text = context.getString(R.string.store_search_tile_distance, distanceKm)
                } else {
                    visibility = GONE
                }
            }

            storeTileSelectStoreButton.setOnClickListener { onStoreClickedListener(store) }
        }

        // Both calls reset listeners and state on every bind, so no values carry over from a
        // previously bound store.
        setFavorite(store)
        setProductStock(storeStockModel.loadingState)
    }

    private fun setFavorite(store: StoreUiModel) {
        binding.storeTileFavoriteButton.apply {
            isSelected = store.isFavorite
            setOnClickListener { onFavoriteClickListener(store) }
        }
    }

    /**
     * null hides the whole size section, Loading shows the title and loading view, Success shows
     * the title with either the sizes or the error text, and Error shows the title with the error
     * text.
     */
    private fun setProductStock(loadingState: StoreStockLoadingState?) {

        binding.apply {

            if (loadingState == null) {
                setVisibilities(
                    availableSizesTitle = GONE,
                    loadingState = GONE,
                    errorText = GONE,
                    flowContainer = GONE
                )
                storeTileAvailableSizesFlowContainer.removeAllViews()

            } else {
                when (loadingState) {
                    StoreStockLoadingState.Loading -> {
                        setVisibilities(
                            availableSizesTitle = VISIBLE,
                            loadingState = VISIBLE,
                            errorText = GONE,
                            flowContainer = GONE
                        )
                        storeTileAvailableSizesFlowContainer.removeAllViews()
                    }

                    is StoreStockLoadingState.Success -> {
                        setVisibilities(
                            availableSizesTitle = VISIBLE,
                            loadingState = GONE
                        )

                        // An empty success list reuses the error text, so one view covers both
                        // having no sizes and a failed load.
                        if (loadingState.availableProductSizeVariants.isEmpty()) {
                            setVisibilities(errorText = VISIBLE)
                            storeTileAvailableSizesFlowContainer.removeAllViews()
                            setVisibilities(flowContainer = GONE)

                        } else {
                            setVisibilities(errorText = GONE, flowContainer = VISIBLE)
                            setProductVariantAvailabilities(loadingState.availableProductSizeVariants)
                        }
                    }

                    is StoreStockLoadingState.Error -> {
                        setVisibilities(
                            availableSizesTitle = VISIBLE,
                            loadingState = GONE,
                            errorText = VISIBLE,
                            flowContainer = GONE
                        )
                        storeTileAvailableSizesFlowContainer.removeAllViews()
                    }
                }
            }

        }

    }

    private fun setProductVariantAvailabilities(productVariantAvailabilities: List<ProductWithAvailabilityStatus>) {

        binding.apply {

            // Without this clear, each rebind would stack another Flow and a second set of size
            // views.
            storeTileAvailableSizesFlowContainer.removeAllViews()

            val flow: Flow = generateConstraintLayoutFlow()
            for (currentProductVariantAvailability in productVariantAvailabilities) {
                // Each size view gets a generated id and becomes a direct child of the container,
                // because a Flow arranges only sibling views it references by id.
                val sizeView = inflateProductSizeAvailabilityTextView().apply {
                    // A product without a size name, for example a null size, is labeled with the
                    // single_size_label_text string.
                    text = currentProductVariantAvailability.product.size?.value?.name
                        ?: itemView.context.getString(R.string.single_size_label_text)
                    id = View.generateViewId()
                    storeTileAvailableSizesFlowContainer.addView(this)
                }
                flow.addView(sizeView)
            }

            // The Flow is added last, after every view it references is already in the container.
            storeTileAvailableSizesFlowContainer.addView(flow)

        }

    }

    // private functions

    private fun StoreTileViewBinding.setVisibilities(
        availableSizesTitle: Int? = null,
        loadingState: Int? = null,
        errorText: Int? = null,
        flowContainer: Int? = null
    ) {
        // A null argument leaves that view's visibility unchanged, which lets the Success branch
        // set some views first and others later; the loading view also gets show for VISIBLE and
        // hide for any other value.
        availableSizesTitle?.also { visibility -> storeTileAvailableSizesTitle.visibility = visibility }
        loadingState?.apply {
            storeTileAvailableSizesLoadingView.visibility = loadingState
            if (loadingState == VISIBLE) storeTileAvailableSizesLoadingView.show() else storeTileAvailableSizesLoadingView.hide()
        }
        errorText?.also { visibility -> storeTileAvailableSizesErrorText.visibility = visibility }
        flowContainer?.also { visibility -> storeTileAvailableSizesFlowContainer.visibility = visibility }
    }
}

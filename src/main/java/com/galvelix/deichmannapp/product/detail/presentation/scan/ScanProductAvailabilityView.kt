/*
 * Shows a store's name, address and favorite state above a list of size cells, and opens a banner
 * that says whether the selected size is available. The view sets itself up in a fixed order: it
 * inflates the layout, then builds the ScanProductAvailabilityAdapter and attaches it to the sizes
 * list. The adapter reports size clicks back to handleBanner, which shows one of the two banners
 * and animates the banner container's height. setStoreAvailabilityData fills in the store details
 * and submits the cells. Once the list is committed, showAvailabilityLoading chooses between the
 * loading shimmer and the list, and on loading it clears the selection and collapses the banner.
 */
package com.galvelix.deichmannapp.product.detail.presentation.scan

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.hide
import com.galvelix.deichmannapp.core.utils.show
import com.galvelix.deichmannapp.databinding.ProductStoreAvailabilityViewBinding
import com.galvelix.deichmannapp.product.detail.presentation.model.OnSizeClickActionParams
import com.galvelix.deichmannapp.product.detail.presentation.model.SizeStoreAvailabilityCell
import com.galvelix.occ.bridge.android.bita.model.Store

/**
 * Shows a store and the availability of the product's sizes in it.
 */
class ScanProductAvailabilityView : ConstraintLayout {

    /**
     * The property initializer runs before the init block, so binding already exists when init
     * attaches the adapter to the RecyclerView.
     */
    private val binding = ProductStoreAvailabilityViewBinding.bind(inflate(context, R.layout.product_store_availability_view, this))
    /**
     * The adapter is assigned in init rather than at its declaration because its lambdas call
     * handleBanner, which needs binding.
     */
    private var adapter: ScanProductAvailabilityAdapter

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // The first lambda picks each cell's accessibility hint: an available cell gets the
        // available hint, a clickable unavailable cell gets the unavailable hint, and any other
        // cell gets null, meaning no hint. The second lambda passes every size click on to
        // handleBanner.
        adapter = ScanProductAvailabilityAdapter(
            { cell: SizeStoreAvailabilityCell ->
                if (cell.isAvailable) {
                    context.getString(R.string.scanner_pdp_accessibility_hint_store_availability_available_size)
                } else if (cell.isClickable) {
                    context.getString(R.string.scanner_pdp_accessibility_hint_store_availability_unavailable_size)
                } else {
                    null
                }
            },
            { params: OnSizeClickActionParams ->
                handleBanner(params.isSizeSelected, params.isSizeAvailable)
            },
        )
        binding.productStoreAvailabilityStoreAvailableSizesRecyclerView.adapter = adapter
    }

    /**
     * Animates the banner container's layout height, in pixels, from `from` to `to`, and updates
     * the layout params on every frame. The duration comes from the transition_duration integer
     * resource.
     */
    private fun animateBanner(from: Int, to: Int) {
        ValueAnimator.ofInt(from, to).apply {
            addUpdateListener { valueAnimator ->
                val bannerHeight = valueAnimator.animatedValue as Int
                binding.productStoreAvailabilityBannerContainer.updateLayoutParams {
                    height = bannerHeight
                }
            }
            duration = resources.getInteger(R.integer.transition_duration).toLong()
        }.start()
    }

    /**
     * notifyDataSetChanged runs first, so every cell is rebound before the banner changes. A
     * hidden banner is set to INVISIBLE rather than GONE, so it keeps its space in the layout
     * while the other banner is shown.
     */
    private fun handleBanner(show: Boolean, isAvailable: Boolean = false) {
        adapter.notifyDataSetChanged()
        if (show) {
            if (isAvailable) {
                binding.productStoreAvailabilityAvailableBannerView.visibility = VISIBLE
                binding.productStoreAvailabilityNotAvailableBannerView.visibility = INVISIBLE
            } else {
                binding.productStoreAvailabilityAvailableBannerView.visibility = INVISIBLE
                binding.productStoreAvailabilityNotAvailableBannerView.visibility = VISIBLE
            }

            /* measure the contents to obtain the currently needed height */
            val width = MeasureSpec.makeMeasureSpec(binding.productStoreAvailabilityContentGroup.width, MeasureSpec.EXACTLY)
            // With an UNSPECIFIED height, the container reports the full height of its content
            // even while its current layout height is 0. The width is fixed to the width of the
            // content group.
            val height = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            binding.productStoreAvailabilityBannerContainer.measure(width, height)
            val bannerHeight = binding.productStoreAvailabilityBannerContainer.measuredHeight

            /* animate to the measured height from 0 */
            if (bannerHeight != binding.productStoreAvailabilityBannerContainer.height) {
                animateBanner(0, bannerHeight)
            }
        } else {
            // Collapses from the last measured height down to 0. If the banner was never measured,
            // this animates from 0 to 0.
            animateBanner(binding.productStoreAvailabilityBannerContainer.measuredHeight, 0)
        }
    }

    /**
     * The content description names the action a tap would take: remove from favorites when the
     * store is already a favorite, add to favorites otherwise.
     */
    private fun setFavoriteState(isFavorite: Boolean) {
        binding.productStoreAvailabilityStoreFavoriteButton.isSelected = isFavorite
        binding.productStoreAvailabilityStoreFavoriteButton.contentDescription = context.getString(
            if (isFavorite) {
                R.string.scanner_accessibility_hint_store_delete_store_from_favorites_icon
            } else {
                R.string.scanner_accessibility_hint_store_add_store_to_favorites_icon
            }
        )
    }

    /**
     * super.setEnabled affects only this layout, so the change-store and favorite buttons are
     * enabled or disabled explicitly.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.productStoreAvailabilityChangeStoreButton.isEnabled = enabled
        binding.productStoreAvailabilityStoreFavoriteButton.isEnabled = enabled
    }

    fun setOnStoreChangeButtonClickListener(onStoreChangeClickListener: OnClickListener) {
        binding.productStoreAvailabilityChangeStoreButton.setOnClickListener(onStoreChangeClickListener)
    }

    fun setOnStoreFavoriteClickListener(onStoreFavoriteClickListener: OnClickListener) {
        binding.productStoreAvailabilityStoreFavoriteButton.setOnClickListener(onStoreFavoriteClickListener)
    }

    /**
     * The address is built in two steps: zip code and locality are formatted into one chunk, then
     * street address and that chunk are formatted as two lines. The submitList callback runs after
     * the list is committed, so showAvailabilityLoading sees the new currentList, and an empty
     * list keeps the loading state.
     */
    fun setStoreAvailabilityData(store: Store, sizeCells: List<SizeStoreAvailabilityCell>) = with(binding) {
        productStoreAvailabilityStoreTitleView.text = store.name
        val address = resources.getString(R.string.store_address_two_chunks, store.zipCode, store.locality)
        productStoreAvailabilityStoreAddressView.text = context.getString(R.string.store_address_two_lines, store.streetAddress, address)
        setFavoriteState(store.isFavorite)
        adapter.submitList(sizeCells) {
            showAvailabilityLoading(sizeCells.isEmpty())
        }
    }

    /**
     * Loading is shown when it is requested or when the adapter holds no cells. For example,
     * isLoading = false with an empty currentList still shows the shimmer. While loading, the
     * selection is reset, the banner collapses and the list host is GONE.
     */
    fun showAvailabilityLoading(isLoading: Boolean) = with(binding) {
        val adapterEmpty = adapter.currentList.isEmpty()
        val showLoading = isLoading || adapterEmpty
        if (showLoading) {
            adapter.resetSelection()
            handleBanner(false)
        }
        val loadingView = productStoreAvailabilitySizesShimmerView.productStoreAvailabilitySizesLoadingView
        if (showLoading) {
            loadingView.show()
        } else {
            loadingView.hide()
        }
        productStoreAvailabilityStoreAvailableSizesRecyclerViewHost.visibility = if (showLoading) GONE else VISIBLE
    }
}

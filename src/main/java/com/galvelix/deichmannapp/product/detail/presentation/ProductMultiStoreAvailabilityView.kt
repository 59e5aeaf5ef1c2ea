package com.galvelix.deichmannapp.product.detail.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.galvelix.deichmannapp.databinding.ProductMultistoreAvailabilityViewBinding
import com.galvelix.deichmannapp.store.domain.model.StoreUiModel
import com.galvelix.deichmannapp.store.presentation.model.StoreStockModel

/**
 * The user's stores side by side in a pager, each with the stock of the shown product (product
 * detail) or without it (my account), and a button that opens the store finder.
 */
class ProductMultiStoreAvailabilityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as parent attaches the inflated views straight to this layout.
     */
    private val binding = ProductMultistoreAvailabilityViewBinding.inflate(LayoutInflater.from(context), this)
    private val adapter = ProductMultiStoreAvailabilityAdapter()

    init {
        // The inflated children stack top to bottom.
        orientation = VERTICAL
        binding.productStoreAvailabilityViewpager.adapter = adapter
    }

    fun setAvailabilityItems(items: List<StoreStockModel>) {
        adapter.submitList(items)
    }

    /** Stores without stock information, as my account lists them. */
    fun setStoresItems(stores: List<StoreUiModel>) {
        // Each store becomes a stock model built from the store alone.
        setAvailabilityItems(stores.map { StoreStockModel(it) })
    }

    fun setOnStoreFavoriteClickListener(listener: (StoreUiModel) -> Unit) {
        adapter.setOnFavoriteClickListener(listener)
    }

    fun setOnStoreChangeButtonClickListener(listener: () -> Unit) {
        // Replaces any listener set earlier.
        binding.productStoreAvailabilityChangeStoreButton.setOnClickListener { listener() }
    }

    fun scrollToStart() {
        // Animates to the first page rather than jumping.
        binding.productStoreAvailabilityViewpager.setCurrentItem(0, true)
    }

    /** Scrolls back to the first store once [delay] ms have passed, after the pager has laid out new items. */
    fun scrollToStartAfterDelay(delay: Long) {
        // Each call posts another scroll; earlier pending ones are not removed.
        postDelayed(::scrollToStart, delay)
    }
}

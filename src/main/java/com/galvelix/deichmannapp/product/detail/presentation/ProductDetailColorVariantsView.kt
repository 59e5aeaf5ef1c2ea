/*
 * Hosts the color variant list with spacing decoration, builds a new adapter whenever variants
 * arrive and hides itself when the list is empty. Clicks from the adapter reach the caller only
 * while this view is enabled. showLoading swaps a placeholder for the list host. When loading ends
 * it shows the host only if the current adapter has items, so it relies on showColorVariants
 * having set the adapter first.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.recyclerview.HorizontalSpacingItemDecoration
import com.galvelix.deichmannapp.core.utils.hide
import com.galvelix.deichmannapp.core.utils.show
import com.galvelix.deichmannapp.databinding.ProductDetailColorsViewBinding
import com.galvelix.deichmannapp.product.detail.presentation.model.ProductColorVariantModel
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier

class ProductDetailColorVariantsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: ProductDetailColorsViewBinding =
        ProductDetailColorsViewBinding.bind(inflate(context, R.layout.product_detail_colors_view, this))

    init {
        // Added once in init, because each addItemDecoration call adds another decoration and
        // repeated calls would stack the spacing.
        binding.productColorSelectionRecyclerView.addItemDecoration(
            HorizontalSpacingItemDecoration(
                resources.getDimensionPixelSize(R.dimen.spacing_half),
                resources.getDimensionPixelSize(R.dimen.spacing)
            )
        )
    }

    fun showColorVariants(
        colorVariants: List<ProductColorVariantModel>,
        onColorVariantClickAction: (ProductIdentifier.ColorVariantCode) -> Unit
    ) {
        // An empty list removes the whole view from layout, title included.
        visibility = if (colorVariants.isNotEmpty()) VISIBLE else GONE
        // isEnabled is checked at click time, so disabling the view after this call still blocks
        // clicks from the new adapter.
        binding.productColorSelectionRecyclerView.adapter =
            ProductColorsAdapter(colorVariants) { colorVariantCode ->
                if (isEnabled) {
                    onColorVariantClickAction(colorVariantCode)
                }
            }
    }

    fun showLoading(loading: Boolean) {

        if (loading) {
            binding.productDetailColorsLoadingView.root.show()
            binding.productColorSelectionRecyclerViewHost.isVisible = false
        } else {
            binding.productDetailColorsLoadingView.root.hide()
            // With no adapter, or an adapter with zero items, the host stays hidden; for example,
            // after showColorVariants(emptyList()) the itemCount is 0 and the host stays
            // invisible.
            binding.productColorSelectionRecyclerViewHost.isVisible =
                (binding.productColorSelectionRecyclerView.adapter?.itemCount ?: 0) > 0
        }
    }
}

/*
 * Custom FrameLayout that inflates the product data layout and fills it from a Product: price,
 * cover image, title, brand, leather icon and a wishlist toggle. showBaseData renders all of the
 * data at once, while showLoading switches between the content group and a loading placeholder.
 * The wishlist click only reports the requested new state through a callback, so the button's
 * selection changes only when showBaseData runs again with an updated product. setEnabled also
 * turns the wishlist button on or off.
 */
package com.galvelix.deichmannapp.product.detail.presentation.scan

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.hide
import com.galvelix.deichmannapp.core.utils.setTextColorByAttribute
import com.galvelix.deichmannapp.core.utils.show
import com.galvelix.deichmannapp.databinding.ProductInfoAvailabilityProductDataViewBinding
import com.galvelix.deichmannapp.product.detail.presentation.model.getFormattedText
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.sdk.models.ProductPrice

/**
 * A View which contains the product details.
 */
class ProductInfoAvailabilityProductDataView : FrameLayout {

    /**
     * The shorter constructors chain into the three-argument one, so the layout is always inflated
     * and bound.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // inflate attaches the layout to this view and returns the root, which is this view, so
        // the binding covers the children just added.
        binding = ProductInfoAvailabilityProductDataViewBinding.bind(
            inflate(context, R.layout.product_info_availability_product_data_view, this)
        )
    }

    private val binding: ProductInfoAvailabilityProductDataViewBinding

    private fun setImage(url: String?) {
        // The same loading drawable serves as placeholder, error image and fallback for a null
        // URL, so the tile never shows empty.
        Glide.with(context)
            .load(url)
            .placeholder(R.drawable.product_image_loading_view)
            .error(R.drawable.product_image_loading_view)
            .fallback(R.drawable.product_image_loading_view)
            .centerCrop()
            .into(binding.productAvailabilityProductImageView)
    }

    private fun setPrices(price: ProductPrice) {
        // Each branch sets the old-price visibility, because this view may be reused for products
        // with a different price type.
        when (price) {
            is ProductPrice.Normal -> {
                binding.productAvailabilityPriceOldTextView.visibility = View.GONE
                binding.productAvailabilityPriceTextView.text = price.price.formatted
                binding.productAvailabilityPriceTextView.setTextColorByAttribute(R.attr.colorOnBackgroundAlternative)
            }
            is ProductPrice.Sale -> {
                binding.productAvailabilityPriceOldTextView.visibility = View.VISIBLE
                binding.productAvailabilityPriceTextView.text = price.price.formatted
                // Sale prices use the highlight color and show the struck old price, while the
                // other types use the alternative color.
                binding.productAvailabilityPriceTextView.setTextColorByAttribute(R.attr.colorOnBackgroundHighlight)
                binding.productAvailabilityPriceOldTextView.text = price.oldPrice.formatted
            }
            is ProductPrice.StartingPrice -> {
                // A starting price is formatted with the Context, and no old price is shown for
                // it.
                binding.productAvailabilityPriceTextView.text = price.getFormattedText(context)
                binding.productAvailabilityPriceTextView
                    .setTextColorByAttribute(R.attr.colorOnBackgroundAlternative)
                binding.productAvailabilityPriceOldTextView.visibility = View.GONE
            }
        }
    }

    private fun setWishlist(product: Product, onWishlistClickListener: (Boolean) -> Unit) {
        // The selected state and the accessibility text both come from the product, so they always
        // match.
        binding.productAvailabilityWishlistButton.isSelected = product.isOnWishlist
        updateWishlistButtonAccessibility(product.brand, product.title, product.isOnWishlist)

        binding.productAvailabilityWishlistButton.setOnClickListener { view ->
            val updatedSelectedState = !view.isSelected
            onWishlistClickListener.invoke(updatedSelectedState)
        }
    }

    private fun updateWishlistButtonAccessibility(brandName: String?, productName: String?, isOnWishlist: Boolean) {
        // Title comes first, then brand, for example "Runner Acme"; a null part is written as the
        // text null.
        val productNameWithBrand = "$productName $brandName"
        binding.productAvailabilityWishlistButton.contentDescription = if (isOnWishlist) {
            context.getString(R.string.pdp_accessibility_hint_remove_from_wishlist_icon_with_name, productNameWithBrand)
        } else {
            context.getString(R.string.pdp_accessibility_hint_add_to_wishlist_icon_with_name, productNameWithBrand)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabling the container also disables the wishlist button, so no toggle can be sent
        // while it is disabled.
        binding.productAvailabilityWishlistButton.isEnabled = enabled
    }

    fun showBaseData(
        product: Product,
        onWishlistClickListener: (Boolean) -> Unit,
    ) {
        // Price, image and wishlist are set first, then the plain text fields; the click listener
        // is replaced on every call.
        setPrices(product.price)
        setImage(product.coverTileImageUrl)
        setWishlist(product, onWishlistClickListener)
        binding.productAvailabilityTitleTextView.text = product.title
        binding.productAvailabilityBrandTextView.text = product.brand
        // GONE rather than INVISIBLE, so the leather icon takes no space for non-leather products.
        binding.productAvailabilityLeatherImageView.visibility = if (product.isLeather) View.VISIBLE else View.GONE
    }

    fun showLoading(loading: Boolean) {
        // Group for product data
        binding.productAvailabilityProductDataContentGroup.visibility = if (loading) View.GONE else View.VISIBLE

        // Product data loading view group
        val productDataLoadingGroup = binding.productAvailabilityDataLoadingView.productInfoAvailabilityProductDataLoadingView
        if (loading) productDataLoadingGroup.show() else productDataLoadingGroup.hide()
    }
}

/*
 * Renders a product's price block, title, brand, leather badge and rating, and switches between
 * that content and a loading placeholder. showBaseData is the entry point and runs the private
 * binding extensions for prices, price per liter, lowest prior price and rating. Each of them sets
 * its views' visibility in both branches, so binding a new product overwrites what the previous
 * one showed. Price rendering branches first on whether a loyalty price exists and is enabled,
 * then on login state, then on the ProductPrice subtype. Rating taps reach the caller through the
 * public listener setters, and setEnabled is passed on to the rating layer.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.hide
import com.galvelix.deichmannapp.core.utils.setTextColorByAttribute
import com.galvelix.deichmannapp.core.utils.show
import com.galvelix.deichmannapp.databinding.ProductDetailBaseDataViewBinding
import com.galvelix.deichmannapp.product.detail.presentation.model.getFormattedText
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.commerce.model.ProductRating
import com.galvelix.sdk.models.LoyaltyPrice
import com.galvelix.sdk.models.ProductPrice
import java.math.BigDecimal

class ProductDetailBaseDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflates the layout with this view as the parent and attaches it, so the binding wraps
     * children that live inside this FrameLayout.
     */
    private val binding = ProductDetailBaseDataViewBinding.bind(
        inflate(context, R.layout.product_detail_base_data_view, this)
    )

    private fun ProductDetailBaseDataViewBinding.setLowestPrice(
        product: Product,
        isLowestPriceActive: Boolean
    ) {
        // The text is shown only when the value is strictly positive and the flag is on; a null
        // lowestPriorPrice, a value of 0 or a disabled flag all fall through to the run block and
        // hide it.
        product.lowestPriorPrice?.value
            ?.takeIf { value -> value > BigDecimal.ZERO && isLowestPriceActive }
            ?.let {
                productLowestPriceTextView.isVisible = true
                productLowestPriceTextView.text = context.getString(R.string.best_price_30_days_long) +
                        ": " +
                        product.lowestPriorPrice?.formatted
            }
            ?: run {
                productLowestPriceTextView.isVisible = false
            }
    }

    private fun ProductDetailBaseDataViewBinding.setPricePerLiter(product: Product) {
        // A null, empty or whitespace-only string hides the row instead of showing an empty line.
        product.pricePerLiter?.takeIf { it.isNotBlank() }?.let {
            productPricePerLiterTextView.isVisible = true
            productPricePerLiterTextView.text = it
        } ?: run {
            productPricePerLiterTextView.isVisible = false
        }
    }

    private fun ProductDetailBaseDataViewBinding.setPriceWithPlusPrice(
        loggedIn: Boolean,
        price: ProductPrice,
        loyaltyPrice: LoyaltyPrice
    ) {
        // Logged-in users get the loyalty price as the main price, with a regular price in the
        // old-price slot. Everyone else gets the normal price layout plus a line naming the
        // loyalty price.
        if (loggedIn) {
            binding.productPricePlusTextView.text = context.getString(
                R.string.plus_savings_awarded,
                loyaltyPrice.reduction.formatted
            )
            // For StartingPrice and Normal the old-price slot holds price.price. For Sale it holds
            // oldPrice, so the comparison is against the pre-sale price and not the current sale
            // price.
            when (price) {
                is ProductPrice.StartingPrice,
                is ProductPrice.Normal -> {

                    productBasePriceTextView.text = loyaltyPrice.price.formatted
                    productBaseSalePriceOldTextView.isVisible = true
                    productBaseSalePriceOldTextView.text = price.price.formatted
                }
                is ProductPrice.Sale -> {

                    productBasePriceTextView.text = loyaltyPrice.price.formatted
                    productBaseSalePriceOldTextView.isVisible = true
                    productBaseSalePriceOldTextView.text = price.oldPrice.formatted
                    productBaseSalePriceOldTextView.contentDescription =
                        context.getString(R.string.sort_price_desc) +
                                " " +
                                price.oldPrice.formatted
                }
            }
            // Set after the when, so the highlight color applies to every price subtype.
            productBasePriceTextView.setTextColorByAttribute(R.attr.colorOnBackgroundHighlightTopDeal)
        } else {
            binding.productPricePlusTextView.text = context.getString(
                R.string.plus_price_awarded,
                loyaltyPrice.price.formatted
            )
            // Reuses the non-loyalty path, so the main price and its color match the plain layout;
            // only the plus text differs.
            setPricesWithoutPlusPrice(price)
        }
    }

    private fun ProductDetailBaseDataViewBinding.setPrices(
        product: Product,
        loggedIn: Boolean,
        isLoyaltyPriceActive: Boolean
    ) {
        // A loyalty price whose formatted text is null or empty counts as absent, just like a
        // disabled flag: the plus line is removed with GONE and only the regular price is shown.
        if (product.loyaltyPrice?.price?.formatted.isNullOrEmpty() || !isLoyaltyPriceActive) {
            binding.productPricePlusTextView.visibility = View.GONE
            setPricesWithoutPlusPrice(product.price)
        } else {
            // The property is read again here, and the let hands a non-null value to
            // setPriceWithPlusPrice.
            product.loyaltyPrice?.let { loyaltyPrice ->
                setPriceWithPlusPrice(loggedIn, product.price, loyaltyPrice)
            }
        }
    }

    private fun ProductDetailBaseDataViewBinding.setPricesWithoutPlusPrice(price: ProductPrice) {

        when (price) {
            is ProductPrice.StartingPrice -> {
                // StartingPrice is shown through getFormattedText(context) instead of the raw
                // formatted price used by the other subtypes.
                productBasePriceTextView.text = price.getFormattedText(context)
                // Every branch sets the old-price visibility itself, so switching from a Sale
                // product to another type hides the old price left over from before.
                productBaseSalePriceOldTextView.isVisible = false
                productBasePriceTextView.setTextColorByAttribute(R.attr.colorBrandPrice)
            }

            is ProductPrice.Normal -> {
                productBasePriceTextView.text = price.price.formatted
                productBaseSalePriceOldTextView.isVisible = false
                productBasePriceTextView.setTextColorByAttribute(R.attr.colorBrandPrice)
            }

            is ProductPrice.Sale -> {
                productBasePriceTextView.text = price.price.formatted
                productBaseSalePriceOldTextView.isVisible = true
                productBaseSalePriceOldTextView.text = price.oldPrice.formatted
                // The accessibility text is a string resource, a space and the formatted old
                // price.
                productBaseSalePriceOldTextView.contentDescription =
                    context.getString(R.string.sort_price_desc) + " " + price.oldPrice.formatted
                productBasePriceTextView.setTextColorByAttribute(R.attr.colorOnBackgroundHighlight)
            }
        }
    }

    private fun ProductDetailBaseDataViewBinding.setRating(rating: ProductRating?) {
        when {
            // A rating with a count of zero is treated like a missing one and hides the whole
            // rating group.
            rating != null && rating.ratingCount > 0 -> {
                productBaseRatingGroup.isVisible = true
                productBaseRatingBar.rating = rating.averageRating
                productBaseRatingCountTextView.text = context.getString(
                    R.string.number_in_brackets,
                    rating.ratingCount
                )
            }

            else -> productBaseRatingGroup.isVisible = false
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The rating layer follows this view's enabled state, so the listener from
        // setOnRatingClickListener gets no clicks while the view is disabled.
        binding.productBaseRatingLayer.isEnabled = enabled
    }

    fun setOnRatingClickListener(clickListener: OnClickListener?) =
        binding.productBaseRatingLayer.setOnClickListener(clickListener)

    fun setOnRatingExplanationInfoClickListener(clickListener: OnClickListener?) =
        binding.productBaseRatingExplanationInfoButton.setOnClickListener(clickListener)

    fun showBaseData(
        product: Product,
        isLoggedIn: Boolean,
        isLoyaltyPriceEnabled: Boolean,
        isLowestPriceEnabled: Boolean
    ) {
        binding.apply {

            // Each helper writes to its own views, so the order of these calls does not change the
            // result.
            setPrices(product, isLoggedIn, isLoyaltyPriceEnabled)
            setPricePerLiter(product)
            setLowestPrice(product, isLowestPriceEnabled)
            setRating(product.rating)

            productBaseTitleTextView.text = product.title
            productBaseBrandTextView.text = product.brand
            productBaseLeatherImageView.isVisible = product.isLeather
        }
    }

    fun showLoading(loading: Boolean) {

        // The content group is hidden while loading, and the placeholder is shown or hidden
        // through the show/hide helpers.
        binding.productBaseDataContentGroup.isVisible = !loading
        binding.productBaseDataLoadingView.productDetailBaseDataLoadingView.run {
            if (loading) show() else hide()
        }
    }
}

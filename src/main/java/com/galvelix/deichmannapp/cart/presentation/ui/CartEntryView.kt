/*
 * Custom ConstraintLayout that shows one cart entry: product name, brand, colour, size, image,
 * prices and an optional 30-day lowest price. The caller binds data through setCartEntry, which
 * fills the text views and then passes the chosen price to setPrices. setPrices picks the
 * displayed price and colour by price type through handlePriceDisplay, then updates the loyalty
 * hint. Edit-button visibility and the image description come from XML attributes once, at
 * construction. Click listeners, accessibility text and enabled state are set by separate public
 * methods.
 */
package com.galvelix.deichmannapp.cart.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.setTextColorByAttribute
import com.galvelix.deichmannapp.core.utils.toTransformedProductImageUrl
import com.galvelix.deichmannapp.core.utils.glide.loadInto
import com.galvelix.deichmannapp.databinding.CartEntryViewBinding
import com.galvelix.occ.bridge.android.commerce.model.CartEntry
import com.galvelix.sdk.models.LoyaltyPrice
import com.galvelix.sdk.models.Price
import com.galvelix.sdk.models.ProductPrice
import java.math.BigDecimal
import kotlin.jvm.JvmOverloads

class CartEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflates the layout with this view as parent; it is declared above init so that the binding
     * exists when init reads its views.
     */
    private val viewBinding = CartEntryViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // With null attrs the defaults apply: the edit button stays visible and the image gets a
        // null content description.
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.CartEntryView,
            0,
            0
        )
        viewBinding.cartEntryEditButton.isVisible =
            attributes.getBoolean(R.styleable.CartEntryView_editButtonVisible, true)
        viewBinding.cartEntryProductImageView.contentDescription =
            attributes.getString(R.styleable.CartEntryView_productImageContentDescription)

        // Returns the TypedArray to the pool, so it must not be read after this line.
        attributes.recycle()
    }

    /**
     * Example: for a Normal price with loyalty enabled, a loyalty price present and a logged-in
     * user, the loyalty price shows in colorTopDeal with the normal price as the old price. If any
     * of those three conditions fails, the normal price shows alone in colorBrandPrice.
     */
    private fun setPrices(
        price: ProductPrice,
        loyaltyPrice: LoyaltyPrice?,
        isUserLoggedIn: Boolean,
        isLoyaltyPriceEnabled: Boolean,
    ) {
        val useLoyaltyPriceIfPossible =
            isLoyaltyPriceEnabled && loyaltyPrice != null && isUserLoggedIn

        when (price) {
            is ProductPrice.Normal -> {
                // When the loyalty price yields no price value, the trailing elvis falls back to
                // the product price, so a current price is always shown.
                val priceToUse = if (useLoyaltyPriceIfPossible) {
                    loyaltyPrice?.price
                } else {
                    price.price
                }
                        ?: price.price
                // An old price appears only when the loyalty price replaces the regular one, so
                // the regular price stays visible beside it.
                handlePriceDisplay(
                    currentPrice = priceToUse,
                    oldPrice = if (useLoyaltyPriceIfPossible) price.price else null,
                    textColorAttribute = if (useLoyaltyPriceIfPossible) {
                        R.attr.colorTopDeal
                    } else {
                        R.attr.colorBrandPrice
                    }
                )
            }

            is ProductPrice.Sale -> {
                // For a sale, the old price is always the sale's own old price, whether or not the
                // loyalty price replaces the current one.
                val priceToUse = if (useLoyaltyPriceIfPossible) {
                    loyaltyPrice?.price
                } else {
                    price.price
                }
                        ?: price.price
                handlePriceDisplay(
                    currentPrice = priceToUse,
                    oldPrice = price.oldPrice,
                    textColorAttribute = if (useLoyaltyPriceIfPossible) {
                        R.attr.colorTopDeal
                    } else {
                        R.attr.colorOnBackgroundHighlight
                    }
                )
            }

            is ProductPrice.StartingPrice -> {
                // no price is displayed for a starting price
            }
        }

        // Runs for every price type, including StartingPrice, so the loyalty hint follows the
        // flags even when no price is written.
        updateLoyaltyPriceIndicator(loyaltyPrice, isUserLoggedIn, isLoyaltyPriceEnabled)
    }

    private fun handlePriceDisplay(currentPrice: Price, oldPrice: Price?, textColorAttribute: Int) {
        with(viewBinding) {
            cartEntryPriceTextView.text = currentPrice.formatted
            cartEntryPriceTextView.setTextColorByAttribute(textColorAttribute)

            // Hiding the old-price view when there is none keeps a reused view from showing the
            // previous entry's old price; its stale text is simply left hidden.
            cartEntryPriceOldTextView.isVisible = oldPrice != null
            if (oldPrice != null) {
                cartEntryPriceOldTextView.text = oldPrice.formatted
            }
        }
    }

    private fun updateLoyaltyPriceIndicator(
        loyaltyPrice: LoyaltyPrice?,
        isUserLoggedIn: Boolean,
        isLoyaltyPriceEnabled: Boolean,
    ) {
        viewBinding.cartEntryPriceWithPlusTextView.apply {

            // The counterpart of the price swap in setPrices: the hint shows only to logged-out
            // users, while logged-in users get the loyalty price itself.
            isVisible = isLoyaltyPriceEnabled && loyaltyPrice != null && !isUserLoggedIn

            // The text is null when the loyalty price or its formatted value is missing; otherwise
            // the formatted value is inserted into plus_price_awarded.
            text = loyaltyPrice?.price?.formatted
                ?.takeIf { context != null }
                ?.let {
                    context.getString(R.string.plus_price_awarded, it)
                }
        }
    }

    /**
     * Binds the product's texts, icon, image and lowest price first, then the prices; the three
     * flags decide which price, hints and lowest-price line appear.
     */
    fun setCartEntry(
        cartEntry: CartEntry,
        isUserLoggedIn: Boolean,
        isLoyaltyPriceEnabled: Boolean,
        isLowestPriceEnabled: Boolean
    ) {
        with(cartEntry.product) {
            with(viewBinding) {
                cartEntryProductNameTextView.text = title

                // The leather icon is set for leather products and cleared otherwise, so a reused
                // view never keeps it for a non-leather product.
                if (cartEntry.product.isLeather) {
                    cartEntryProductNameTextView.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.product_leather_icon, 0, 0, 0
                    )
                    cartEntryProductNameTextView.compoundDrawablePadding =
                        context.resources.getDimensionPixelSize(R.dimen.spacing_quarter)
                } else {
                    cartEntryProductNameTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
                // Requires the feature flag and a value above zero: a null lowest price or a value
                // of 0 hides the line even with the flag on.
                if (cartEntry.lowestPrice?.value?.let { it > BigDecimal.ZERO } == true && isLowestPriceEnabled) {
                    cartEntryLowestPriceTextView.text =
                        context.getString(R.string.best_price_30_days_short)
                            .plus(":\n" + cartEntry.lowestPrice?.formatted)
                    cartEntryLowestPriceTextView.isVisible = true
                } else {
                    cartEntryLowestPriceTextView.isVisible = false
                }
                cartEntryBrandNameTextView.text = brand
                cartEntryColorValueTextView.text = color?.name.orEmpty()

                // Both size views hide when the product has no size, though the text is still
                // assigned from sizeAndSystemDisplayText.
                cartEntrySizeLabelTextView.isVisible = size != null
                cartEntrySizeValueTextView.isVisible = size != null
                cartEntrySizeValueTextView.text = sizeAndSystemDisplayText

                // The URL is transformed only when a cover URL exists; a null value is still
                // passed on to loadInto.
                val productImageUrl = coverTileImageUrl?.toTransformedProductImageUrl()
                productImageUrl.loadInto(
                    cartEntryProductImageView,
                    R.drawable.product_image_loading_view
                )

                // A price on the entry takes precedence over the product's own price.
                val priceToDisplay = cartEntry.productPrice ?: price

                setPrices(
                    price = priceToDisplay,
                    loyaltyPrice = loyaltyPrice,
                    isUserLoggedIn = isUserLoggedIn,
                    isLoyaltyPriceEnabled = isLoyaltyPriceEnabled
                )
            }
        }
    }


    fun setEditButtonAccessibilityDescription(productName: String, resourceId: Int) {
        with(viewBinding) {
            cartEntryEditButton.contentDescription = root.context.getString(resourceId, productName)
        }
    }

    /**
     * Listeners stay attached. Setting a click listener makes a view clickable again, so call this
     * after setOnProductImageClickListener, or the image becomes clickable once more.
     */
    fun setInteractionEnabled(isEnabled: Boolean) {
        with(viewBinding) {
            cartEntryEditButton.isEnabled = isEnabled
            cartEntryEditButton.isClickable = isEnabled
            cartEntryProductImageView.isClickable = isEnabled
        }
    }

    fun setOnEditButtonClickListener(listener: OnClickListener) {
        viewBinding.cartEntryEditButton.setOnClickListener(listener)
    }

    fun setOnProductImageClickListener(listener: OnClickListener) {
        viewBinding.cartEntryProductImageView.setOnClickListener(listener)
    }
}

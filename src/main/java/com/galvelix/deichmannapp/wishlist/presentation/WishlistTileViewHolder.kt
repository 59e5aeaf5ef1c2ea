/*
 * Binds one wishlist product into a reusable RecyclerView tile: prices, image, accessibility text,
 * colour-variant strip, extra price lines, promotion tags and the wishlist button. The holder
 * inflates the tile layout once and keeps its binding. Each bind call passes the product to
 * private setters that set visibility in every branch, so a recycled tile keeps nothing from its
 * previous product. Taps go back through the two constructor callbacks. The holder never flips the
 * wishlist state itself, so setWishlistState must be called again with the updated product to
 * refresh the button.
 */
package com.galvelix.deichmannapp.wishlist.presentation

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.recyclerview.HorizontalSpacingItemDecoration
import com.galvelix.deichmannapp.core.utils.withAccessibilityContentDescription
import com.galvelix.deichmannapp.core.utils.setPromotionTags
import com.galvelix.deichmannapp.core.utils.toTransformedProductImageUrl
import com.galvelix.deichmannapp.core.utils.glide.loadInto
import com.galvelix.deichmannapp.databinding.ProductTileViewBinding
import com.galvelix.deichmannapp.product.detail.presentation.model.getFormattedText
import com.galvelix.deichmannapp.product.list.presentation.colorvarianticons.ProductColorVariantIconListAdapter
import com.galvelix.occ.bridge.android.commerce.model.toProductThrowing
import com.galvelix.sdk.models.Product
import com.galvelix.sdk.models.ProductPrice
import com.galvelix.sdk.models.Rating
import java.math.BigDecimal
import java.util.UUID

/**
 * ViewHolder for a product tile on the wishlist.
 */
class WishlistTileViewHolder(
    val parent: ViewGroup,
    val onProductClick: (Product, Pair<View, String>) -> Unit,
    private val onWishlistClickListener: (Product, Boolean) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.product_tile_view, parent, false)
) {

    /**
     * Bound once to the inflated itemView; every setter writes through this binding.
     */
    private val viewBinding = ProductTileViewBinding.bind(itemView)

    /**
     * The spacing decoration is added here rather than in bind, because adding it on each rebind
     * would stack decorations and widen the gaps. It uses the quarter-spacing dimension, converted
     * to pixels.
     */
    init {
        with(viewBinding.productTileColorVariants) {
            productTileColorVariants.addItemDecoration(
                HorizontalSpacingItemDecoration(
                    productTileColorPlus.context.resources.getDimensionPixelSize(R.dimen.spacing_quarter)
                )
            )
        }
    }

    private fun setAccessibilityHint(binding: ProductTileViewBinding, product: Product) {
        // Only a sale picks the sale hint. StartingPrice, Normal and any other value, including a
        // null price, fall to the no-sale hint.
        val res = when (product.price) {
            is ProductPrice.Sale -> R.string.product_tile_wishlist_accessibility_hint_sale
            is ProductPrice.StartingPrice, is ProductPrice.Normal -> R.string.product_tile_wishlist_accessibility_hint_nosale
            else -> R.string.product_tile_wishlist_accessibility_hint_nosale
        }
        // The label is "brand name". The hint is formatted with the current price's formatted
        // text.
        binding.root.withAccessibilityContentDescription(
            "${product.brand?.name} ${product.name}",
            itemView.context.getString(res, product.price?.price?.formatted)
        )
    }

    @SuppressLint("SetTextI18n")
    private fun setColorVariants(binding: ProductTileViewBinding, colorVariantList: List<String>?) {
        // A null list or fewer than two variants hide the row, so a recycled tile does not keep
        // the previous product's variants.
        if (colorVariantList == null || colorVariantList.size < 2) {
            binding.productTileColorVariants.root.visibility = View.GONE
            return
        }

        binding.productTileColorVariants.root.visibility = View.VISIBLE
        // A new adapter is built on each bind with at most the first five variants. For example, 8
        // variants show 5 icons and "+ 3".
        val colorVariantListAdapter =
            ProductColorVariantIconListAdapter(colorVariantList.take(AMOUNT_OF_COLOR_VARIANTS_TO_DISPLAY))
        binding.productTileColorVariants.productTileColorVariants.adapter = colorVariantListAdapter
        if (colorVariantList.size > AMOUNT_OF_COLOR_VARIANTS_TO_DISPLAY) {
            binding.productTileColorVariants.productTileColorPlus.text =
                "+ ${colorVariantList.size - AMOUNT_OF_COLOR_VARIANTS_TO_DISPLAY}"
        } else
            binding.productTileColorVariants.productTileColorPlus.text = ""
    }

    private fun setPrices(
        binding: ProductTileViewBinding,
        price: ProductPrice?
    ) {

        // A null price hides all three price views so a recycled tile shows no stale price. A sale
        // shows the current and old price and hides the plain price view.
        when (price) {
            is ProductPrice.StartingPrice -> {
                binding.productTilePriceTextView.visibility = View.VISIBLE
                // A starting price is formatted through getFormattedText with the context, unlike
                // Normal and Sale, which use the price's formatted string directly.
                binding.productTilePriceTextView.text = price.getFormattedText(itemView.context)

                binding.productTilePriceSaleTextView.visibility = View.GONE
                binding.productTilePriceOldTextView.visibility = View.GONE
            }
            is ProductPrice.Normal -> {
                binding.productTilePriceTextView.visibility = View.VISIBLE
                binding.productTilePriceTextView.text = price.price.formatted

                binding.productTilePriceSaleTextView.visibility = View.GONE
                binding.productTilePriceOldTextView.visibility = View.GONE
            }
            is ProductPrice.Sale -> {
                binding.productTilePriceTextView.visibility = View.GONE
                binding.productTilePriceSaleTextView.visibility = View.VISIBLE
                binding.productTilePriceSaleTextView.text = price.price.formatted
                binding.productTilePriceOldTextView.visibility = View.VISIBLE
                binding.productTilePriceOldTextView.text = price.oldPrice.formatted
            }
            null -> {
                binding.productTilePriceTextView.visibility = View.GONE
                binding.productTilePriceSaleTextView.visibility = View.GONE
                binding.productTilePriceOldTextView.visibility = View.GONE
            }
        }
    }

    private fun setRatingAndAlmostSoldOut(
        binding: ProductTileViewBinding,
        rating: Rating?,
        lowAvailability: Boolean
    ) {
        // Only lowAvailability decides what shows. The rating branch and the else branch both hide
        // the label, and the rating itself is never displayed here.
        when {
            lowAvailability -> {
                binding.productTileLowAvailabilityTextView.visibility = View.VISIBLE
            }
            rating != null -> {
                binding.productTileLowAvailabilityTextView.visibility = View.GONE
            }
            else -> {
                binding.productTileLowAvailabilityTextView.visibility = View.GONE
            }
        }
    }

    /**
     * The two flags only gate the loyalty and lowest-price lines. Everything else depends on the
     * product alone.
     */
    fun bind(
        product: Product,
        isLoyaltyPriceEnabled: Boolean,
        isLowestPriceEnabled: Boolean,
    ) {

        setAccessibilityHint(viewBinding, product)

        setPrices(viewBinding, product.price)

        // The chain yields null when the product has no images or the first image has no URL.
        // loadInto receives that value along with the loading placeholder.
        product.images.firstOrNull()?.url?.toTransformedProductImageUrl().loadInto(
            imageView = viewBinding.productTileImageView,
            placeholderDrawableRes = R.drawable.product_image_loading_view,
        )

        // bind always passes false, so the low-availability label is always hidden on wishlist
        // tiles.
        setRatingAndAlmostSoldOut(viewBinding, product.rating, false)

        setWishlistState(product)

        viewBinding.productTileTitleTextView.text = product.name
        viewBinding.productTileBrandTextView.text = product.brand?.name

        viewBinding.productTileLeatherImageView.visibility =
            if (product.isLeather) View.VISIBLE else View.GONE

        // A fresh random UUID on each bind gives every bound tile a distinct shared-element name.
        // The click below passes the same name with the root view, so the transition can match it.
        val transitionName = viewBinding.root.context.getString(
            R.string.product_list_to_detail_shared_element_container,
            UUID.randomUUID().toString()
        )
        ViewCompat.setTransitionName(viewBinding.root, transitionName)

        // The listener is replaced on each bind, so it always captures the product and transition
        // name from the latest bind.
        viewBinding.root.setOnClickListener {
            onProductClick(
                product,
                viewBinding.root to transitionName
            )
        }

        setColorVariants(viewBinding, product.colorVariantDots)

        //price per liter
        product.pricePerLiter?.takeIf { it.isNotBlank() }?.let {
            viewBinding.productTilePricePerLiterTextView.visibility = View.VISIBLE
            viewBinding.productTilePricePerLiterTextView.text = it
        }
        ?: kotlin.run {
            viewBinding.productTilePricePerLiterTextView.visibility = View.GONE
        }

        //loyalty price
        product.loyaltyPrice?.let {
            val formattedLoyaltyPrice = it.price?.formatted
            formattedLoyaltyPrice.takeIf { (!it.isNullOrEmpty()) && isLoyaltyPriceEnabled }?.let {
                viewBinding.productTilePriceWithPlusTextView.visibility = View.VISIBLE
                viewBinding.productTilePriceWithPlusTextView.text =
                    itemView.context.getString(R.string.plus_price_awarded, formattedLoyaltyPrice)
            }
                ?: kotlin.run {
                viewBinding.productTilePriceWithPlusTextView.visibility = View.GONE
            }
        }
            ?: kotlin.run {
            viewBinding.productTilePriceWithPlusTextView.visibility = View.GONE
        }

        //lowest price
        product.lowestPriorPrice?.takeIf {
            (it.value ?: BigDecimal.ZERO) > BigDecimal.ZERO &&
                      isLowestPriceEnabled
        }?.let {
            // Reached only when the value is above zero and the flag is on. A null value counts as
            // zero, so a value of null or 0 hides the line. The text is the short label, a colon,
            // a line break, then the formatted price.
            viewBinding.productTileLowestPriceTextView.visibility = View.VISIBLE
            viewBinding.productTileLowestPriceTextView.text = itemView.context.getString(
                R.string.best_price_30_days_short) + ":\n" + it.formatted
        }
            ?: kotlin.run {
            viewBinding.productTileLowestPriceTextView.visibility = View.GONE
        }

        // Tags come from the converted product and are laid out relative to the image and wishlist
        // button ids.
        viewBinding.productTileRootView.setPromotionTags(
            promotionTags = product.toProductThrowing().tags,
            tileImageViewId = viewBinding.productTileImageView.id,
            wishlistButtonId = viewBinding.productTileWishlistButton.id
        )
    }

    /**
     * The button's selected state mirrors product.isOnWishlist. A tap sends the product and the
     * opposite of the current selected state, which is the requested new state, but it does not
     * toggle the button itself.
     */
    fun setWishlistState(product: Product) {
        viewBinding.productTileWishlistButton.isSelected = product.isOnWishlist
        updateWishlistButtonAccessibility(
            binding = viewBinding,
            isOnWishlist = product.isOnWishlist,
            brandName = product.brand?.name ?: "",
            productName = product.name
        )
        viewBinding.productTileWishlistButton.setOnClickListener {
            onWishlistClickListener(product, !it.isSelected)
        }

    }

    private fun updateWishlistButtonAccessibility(
        binding: ProductTileViewBinding,
        isOnWishlist: Boolean,
        brandName: String,
        productName: String?
    ) {
        // Both strings receive "brand: name"; the wishlist state only chooses between the remove
        // wording and the add wording.
        binding.productTileWishlistButton.contentDescription = if (isOnWishlist) {
            itemView.context.getString(
                R.string.pdp_accessibility_hint_remove_from_wishlist_icon_with_name,
                "$brandName: $productName"
            )
        } else {
            itemView.context.getString(
                R.string.pdp_accessibility_hint_add_to_wishlist_icon_with_name,
                "$brandName: $productName"
            )
        }
    }

    companion object {
        /**
         * The maximum number of variant icons. Any beyond this are counted in the "+ n" text.
         */
        private const val AMOUNT_OF_COLOR_VARIANTS_TO_DISPLAY = 5
    }
}

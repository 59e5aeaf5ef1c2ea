/*
 * Binds one product into a list tile: bind fills the prices, image, badges, promotion tags,
 * wishlist state and accessibility text, then wires a click that hands the tile's root and a fresh
 * transition name to the caller. The view binding is created once in the constructor and passed to
 * each private helper. Every branch that hides a view has a matching branch that shows it again,
 * so a recycled holder does not keep the previous product's visibility. setWishlistState is
 * public, so the wishlist button can be refreshed without a full rebind.
 */
package com.galvelix.deichmannapp.product.list.presentation.viewholder

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.recyclerview.HorizontalSpacingItemDecoration
import com.galvelix.deichmannapp.core.utils.inflateViewHolderItemView
import com.galvelix.deichmannapp.core.utils.setPromotionTags
import com.galvelix.deichmannapp.core.utils.toTransformedProductImageUrl
import com.galvelix.deichmannapp.core.utils.glide.loadInto
import com.galvelix.deichmannapp.databinding.ProductTileViewBinding
import com.galvelix.deichmannapp.product.detail.presentation.model.getFormattedText
import com.galvelix.deichmannapp.product.list.presentation.colorvarianticons.ProductColorVariantIconListAdapter
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.commerce.model.ProductRating
import com.galvelix.sdk.models.ProductPrice
import java.math.BigDecimal
import java.util.UUID

class ProductTileViewHolder(val parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflateViewHolderItemView(R.layout.product_tile_view)) {

    private val viewBinding = ProductTileViewBinding.bind(itemView)

    init {
        with(viewBinding.productTileColorVariants) {
            // The with receiver is the included color row binding, so the inner
            // productTileColorVariants is its RecyclerView; the spacing decoration is added once
            // here because adding it in bind would stack another decoration on every rebind.
            productTileColorVariants.addItemDecoration(HorizontalSpacingItemDecoration(middleSpacing = productTileColorPlus.context.resources.getDimensionPixelSize(R.dimen.spacing_quarter)))
        }
    }

    /**
     * Sets the description of the whole tile, choosing the sale or non-sale wording and filling it
     * with "brand title" and the current price, which for a sale is the reduced price.
     */
    private fun setAccessibilityHint(binding: ProductTileViewBinding, product: Product) {
        binding.root.contentDescription =
            itemView.context.getString(
                if (product.price is ProductPrice.Sale) {
                    R.string.product_tile_default_accessibility_hint_sale_with_name
                } else {
                    R.string.product_tile_default_accessibility_hint_nosale_with_name
                },
                "${product.brand} ${product.title}",
                product.price.price.formatted
            )
    }

    @SuppressLint("SetTextI18n")
    private fun setColorVariants(binding: ProductTileViewBinding, colorVariantList: List<String>?) {
        // A null list counts as empty, so it hides the color row as well.
        colorVariantList.orEmpty().also {
            // A single color shows no dots, so the row needs at least two variants.
            if (it.size < 2) {
                binding.productTileColorVariants.root.visibility = View.GONE
            } else {
                binding.productTileColorVariants.root.visibility = View.VISIBLE
                // For example, 8 variants show the first 5 dots and the text "+ 3".
                if (it.size > AMOUNT_OF_COLOR_VARIANTS_TO_DISPLAY) {
                    binding.productTileColorVariants.productTileColorPlus.text = "+ ${it.size - AMOUNT_OF_COLOR_VARIANTS_TO_DISPLAY}"
                } else {
                    // Cleared so a recycled tile doesn't keep a count from an earlier product.
                    binding.productTileColorVariants.productTileColorPlus.text = ""
                }
                // A new adapter is built on each bind, holding at most the first five colors.
                val adapter = ProductColorVariantIconListAdapter(it.take(AMOUNT_OF_COLOR_VARIANTS_TO_DISPLAY))
                binding.productTileColorVariants.productTileColorVariants.adapter = adapter
            }
        }
    }

    private fun setPrices(binding: ProductTileViewBinding, price: ProductPrice) {
        // A sale shows the reduced price and the old price in their own views and hides the
        // regular one; both other cases use the regular view only, and a starting price is
        // formatted with the context.
        when (price) {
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
            is ProductPrice.StartingPrice -> {
                binding.productTilePriceTextView.visibility = View.VISIBLE
                binding.productTilePriceTextView.text = price.getFormattedText(itemView.context)
                binding.productTilePriceSaleTextView.visibility = View.GONE
                binding.productTilePriceOldTextView.visibility = View.GONE
            }
        }
    }

    /**
     * Only the null check on rating is used: low availability always shows the label, an existing
     * rating removes it with GONE, and with neither the label is INVISIBLE, so it still takes its
     * space.
     */
    private fun setRatingAndAlmostSoldOut(binding: ProductTileViewBinding, rating: ProductRating?, lowAvailability: Boolean) {
        when {
            lowAvailability -> binding.productTileLowAvailabilityTextView.visibility = View.VISIBLE
            rating != null -> binding.productTileLowAvailabilityTextView.visibility = View.GONE
            else -> binding.productTileLowAvailabilityTextView.visibility = View.INVISIBLE
        }
    }

    private fun updateWishlistButtonAccessibility(binding: ProductTileViewBinding, isOnWishlist: Boolean, brandName: String?, productName: String?) {
        // The wording says remove or add depending on the current state, and both use "brand:
        // title".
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

    fun bind(
        product: Product,
        shouldShowRating: Boolean,
        onProductClick: (product: Product, pairs: Pair<View, String>) -> Unit,
        onWishlistClick: (product: Product, isOnWishlist: Boolean) -> Unit,
        isLoyaltyPriceEnabled: Boolean,
        isLowestPriceEnabled: Boolean
    ): Unit = with(viewBinding) {
        setAccessibilityHint(this, product)
        setPrices(this, product.price)
        (product.coverTileImageUrl?.toTransformedProductImageUrl()).loadInto(productTileImageView, R.drawable.product_image_loading_view)
        // When ratings are off, null is passed, so a product without low availability gets an
        // INVISIBLE label instead of GONE.
        setRatingAndAlmostSoldOut(this, if (shouldShowRating) product.rating else null, lowAvailability = product.lowAvailability)
        setWishlistState(product = product, onWishlistClick = onWishlistClick)
        productTileTitleTextView.text = product.title
        productTileBrandTextView.text = product.brand
        productTileLeatherImageView.visibility = if (product.isLeather) View.VISIBLE else View.GONE
        val pricePerLiter = product.pricePerLiter
        // A blank string counts as absent.
        if (pricePerLiter.isNullOrBlank().not()) {
            viewBinding.productTilePricePerLiterTextView.visibility = View.VISIBLE
            viewBinding.productTilePricePerLiterTextView.text = pricePerLiter
        } else {
            viewBinding.productTilePricePerLiterTextView.visibility = View.GONE
        }
        val loyaltyPriceString = product.loyaltyPrice?.price?.formatted
        // Needs both a non-empty formatted loyalty price and the feature flag.
        if (loyaltyPriceString.isNullOrEmpty().not() && isLoyaltyPriceEnabled) {
            viewBinding.productTilePriceWithPlusTextView.visibility = View.VISIBLE
            viewBinding.productTilePriceWithPlusTextView.text = itemView.context.getString(
                R.string.plus_price_awarded,
                loyaltyPriceString
            )
        } else {
            viewBinding.productTilePriceWithPlusTextView.visibility = View.GONE
        }
        val lowestPrice = product.lowestPriorPrice
        // Shown only with the flag on and a value above zero, so a null or zero value hides the
        // line; the text is the label, a colon, a line break, then the formatted price.
        if (lowestPrice?.value != null && lowestPrice.value > BigDecimal.ZERO && isLowestPriceEnabled) {
            viewBinding.productTileLowestPriceTextView.visibility = View.VISIBLE
            viewBinding.productTileLowestPriceTextView.text = itemView.context.getString(
                R.string.best_price_30_days_short
            ) + ":\n" + lowestPrice.formatted
        } else {
            viewBinding.productTileLowestPriceTextView.visibility = View.GONE
        }
        // No more than the first two tags are passed on.
        val tags = product.tags.take(2)
        productTileRootView.setPromotionTags(tags, productTileImageView.id, productTileWishlistButton.id)

        // A random UUID gives every bind its own transition name, so two tiles for the same
        // product never share one.
        val sharedElementName = root.context.getString(
            R.string.product_list_to_detail_shared_element_container,
            UUID.randomUUID()
                .toString()
        )
        ViewCompat.setTransitionName(root, sharedElementName)
        root.setOnClickListener {
            // The pair tells the caller which view and name to use for the shared-element
            // transition.
            onProductClick.invoke(product, root to sharedElementName)
        }
        setColorVariants(this, product.colorVariantDots)
    }

    /**
     * Callable on its own to refresh the selected look and description after the wishlist changes.
     */
    fun setWishlistState(
        product: Product,
        onWishlistClick: (
            product: Product,
            isOnWishlist: Boolean
        ) -> Unit
    ) {
        viewBinding.productTileWishlistButton.isSelected = product.isOnWishlist
        updateWishlistButtonAccessibility(viewBinding, product.isOnWishlist, product.brand, product.title)
        viewBinding.productTileWishlistButton.setOnClickListener {
            // The callback gets the inverse of the current selection, which is the requested new
            // state; the button itself is not toggled here and changes only when this method or
            // bind runs again.
            onWishlistClick(product, !it.isSelected)
        }
    }

    companion object {
        private const val AMOUNT_OF_COLOR_VARIANTS_TO_DISPLAY = 5
    }
}

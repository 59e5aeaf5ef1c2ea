/*
 * Binds one Product into a RecyclerView tile: prices, cover image, title and brand, leather icon,
 * low-availability label, a promotion tag view, color variant icons, the wishlist button and
 * accessibility texts. The view binding is created once per holder. bind then sets each of these
 * views on every call, whatever branch is taken, so a recycled tile keeps nothing from its
 * previous product. The promotion tag is the only view added and removed at runtime, and it is
 * found again through its view tag. Clicks go to callbacks passed into bind, and setWishlistState
 * can be called on its own to refresh just the wishlist button.
 */
package com.galvelix.deichmannapp.product.list.presentation

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.recyclerview.HorizontalSpacingItemDecoration
import com.galvelix.deichmannapp.core.utils.withAccessibilityContentDescription
import com.galvelix.deichmannapp.core.utils.toTransformedProductImageUrl
import com.galvelix.deichmannapp.core.utils.inflateViewHolderItemView
import com.galvelix.deichmannapp.core.utils.applyCustomPromotagStyle
import com.galvelix.deichmannapp.core.utils.glide.loadInto
import com.galvelix.deichmannapp.databinding.ProductTileViewBinding
import com.galvelix.deichmannapp.product.detail.presentation.model.getFormattedText
import com.galvelix.deichmannapp.product.detail.presentation.model.getStyle
import com.galvelix.deichmannapp.product.detail.presentation.model.hasCustomStyle
import com.galvelix.deichmannapp.product.detail.presentation.model.isDisplayableTag
import com.galvelix.deichmannapp.product.list.data.getLocalizedTagLabel
import com.galvelix.deichmannapp.product.list.presentation.colorvarianticons.ProductColorVariantIconListAdapter
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.commerce.model.ProductRating
import com.galvelix.occ.bridge.android.commerce.model.PromotionTag
import com.galvelix.sdk.models.ProductPrice
import java.util.UUID

/**
 * Receives the clicked product and the tile's root view paired with the transition name set on it
 * in bind, for a shared-element transition.
 */
typealias ProductClickAction = (product: Product, sharedView: Pair<View, String>) -> Unit

class ProductTileViewHolder(val parent: ViewGroup) : RecyclerView.ViewHolder(inflateViewHolderItemView(parent, R.layout.product_tile_view)) {
    private val viewBinding = ProductTileViewBinding.bind(itemView)

    init {
        // This is added once here and not in bind, because each addItemDecoration call stacks
        // another decoration and the spacing would grow with every rebind.
        viewBinding.productTileColorVariants.productTileColorVariants.addItemDecoration(
            HorizontalSpacingItemDecoration(
                viewBinding.productTileColorVariants.productTileColorPlus.context.resources.getDimensionPixelSize(
                    R.dimen.spacing_quarter,
                ),
            ),
        )
    }

    /**
     * Sale prices get their own hint string. In every case the hint is formatted with the current
     * price, never the old one, and is passed with the title to the root's content description.
     */
    private fun setAccessibilityHint(binding: ProductTileViewBinding, product: Product) {
        val accessibilityHintResId = when (product.price) {
            is ProductPrice.Normal, is ProductPrice.StartingPrice -> R.string.product_tile_default_accessibility_hint_nosale
            is ProductPrice.Sale -> R.string.product_tile_default_accessibility_hint_sale
        }

        binding.root.withAccessibilityContentDescription(
            product.title,
            itemView.context.getString(accessibilityHintResId, product.price.price.formatted),
        )
    }

    @SuppressLint("SetTextI18n")
    private fun setColorVariants(binding: ProductTileViewBinding, colorVariantList: List<String>?) {
        if (colorVariantList == null) {
            binding.productTileColorVariants.root.visibility = View.GONE
        }
        colorVariantList?.let {
            // A single variant or an empty list hides the row; a null list hides it as well.
            if (colorVariantList.size < 2) {
                binding.productTileColorVariants.root.visibility = View.GONE
                return
            } else {
                binding.productTileColorVariants.root.visibility = View.VISIBLE
                if (colorVariantList.size > AMOUNT_OF_COLOR_VARIANTS_TO_DISPLAY) {
                    binding.productTileColorVariants.productTileColorPlus.text = "+ ${colorVariantList.size - AMOUNT_OF_COLOR_VARIANTS_TO_DISPLAY}"
                } else {
                    binding.productTileColorVariants.productTileColorPlus.text = ""
                }

                // A fresh adapter is attached on each bind, so the icons always match this product
                // and not the one bound before.
                val adapter = ProductColorVariantIconListAdapter(colorVariantList.take(AMOUNT_OF_COLOR_VARIANTS_TO_DISPLAY))
                binding.productTileColorVariants.productTileColorVariants.adapter = adapter
            }
        }
    }

    /**
     * Afterwards exactly one of two things is visible: the plain price view, or the sale and old
     * price pair. A starting price uses its own text from getFormattedText, while a normal price
     * shows the formatted amount directly.
     */
    private fun setPrices(binding: ProductTileViewBinding, price: ProductPrice) {
        if (price is ProductPrice.StartingPrice) {
            binding.productTilePriceTextView.visibility = View.VISIBLE
            binding.productTilePriceTextView.text = price.getFormattedText(itemView.context)
            binding.productTilePriceSaleTextView.visibility = View.GONE
            binding.productTilePriceOldTextView.visibility = View.GONE
        } else if (price is ProductPrice.Normal) {
            binding.productTilePriceTextView.visibility = View.VISIBLE
            binding.productTilePriceTextView.text = price.price.formatted
            binding.productTilePriceSaleTextView.visibility = View.GONE
            binding.productTilePriceOldTextView.visibility = View.GONE
        } else if (price is ProductPrice.Sale) {
            binding.productTilePriceTextView.visibility = View.GONE
            binding.productTilePriceSaleTextView.visibility = View.VISIBLE
            binding.productTilePriceSaleTextView.text = price.price.formatted
            binding.productTilePriceOldTextView.visibility = View.VISIBLE
            binding.productTilePriceOldTextView.text = price.oldPrice.formatted
        }
    }

    /**
     * This runs on every bind, even with a null tag, so the previous product's tag view is always
     * removed first and the root holds at most one.
     */
    private fun setPromotionTag(binding: ProductTileViewBinding, promotionTag: PromotionTag?) {
        with(binding) {
            // Remove any promotion tag TextView left over from a previous bind.
            productTileRootView.findViewWithTag<TextView>(TILE_PROMO_TAG_VIEW_TAG)?.let {
                productTileRootView.removeView(it)
            }

            promotionTag?.let {
                // The fourth constructor argument is a style resource, so the tag's look comes
                // from getStyle. Custom colors are applied on top only when the tag has a custom
                // style.
                val productTilePromoTag = TextView(itemView.context, null, 0, it.getStyle())

                productTilePromoTag.text = getLocalizedTagLabel(productTilePromoTag.context, it.promotionTagType, it.description)

                // Set tag so that we can find possible TextViews when rebinding the viewHolder.
                productTilePromoTag.tag = TILE_PROMO_TAG_VIEW_TAG

                if (it.hasCustomStyle()) {
                    productTilePromoTag.applyCustomPromotagStyle(
                        it.backgroundColor,
                        it.fontColor,
                        it.frameColor,
                    )
                }

                // The tag's bottom is tied to the image's top, its start to the image's start and
                // its end to the wishlist button's start. Zero bias and a constrained width keep a
                // long label within that span.
                productTilePromoTag.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ).also {
                    val spacing = itemView.context.resources.getDimensionPixelSize(R.dimen.spacing_half)

                    it.bottomToTop = productTileImageView.id
                    it.startToStart = productTileImageView.id
                    it.endToStart = productTileWishlistButton.id
                    it.topMargin = spacing
                    it.marginStart = spacing
                    it.horizontalBias = 0.0f // Bias the view towards the start
                    it.constrainedWidth = true // Keep the tag's width within its constraints
                }

                productTileRootView.addView(productTilePromoTag)
            }
        }
    }

    /**
     * The label shows whenever availability is low. Otherwise a null rating, which also arrives
     * when ratings are turned off, makes it INVISIBLE so it keeps its space. A present rating
     * makes it GONE, which frees that space.
     */
    private fun setRatingAndAlmostSoldOut(binding: ProductTileViewBinding, rating: ProductRating?, lowAvailability: Boolean) {
        if (lowAvailability) {
            binding.productTileLowAvailabilityTextView.visibility = View.VISIBLE
        } else {
            when (rating) {
                null -> binding.productTileLowAvailabilityTextView.visibility = View.INVISIBLE
                else -> binding.productTileLowAvailabilityTextView.visibility = View.GONE
            }
        }
    }

    /**
     * The description names the action a tap would perform: remove when the product is already on
     * the wishlist, add otherwise.
     */
    private fun updateWishlistButtonAccessibility(binding: ProductTileViewBinding, isOnWishlist: Boolean) {
        binding.productTileWishlistButton.contentDescription = itemView.context.getString(
            if (isOnWishlist) {
                R.string.product_tile_accessibility_hint_remove_from_wishlist_icon
            } else {
                R.string.product_tile_accessibility_hint_add_to_wishlist_icon
            },
        )
    }

    fun bind(product: Product, shouldShowRating: Boolean, onProductClick: ProductClickAction, onWishlistClick: (Product, Boolean) -> Unit) {
        setAccessibilityHint(
            binding = viewBinding,
            product = product,
        )

        setPrices(
            binding = viewBinding,
            price = product.price,
        )

        loadInto(
            imageUrl = product.coverTileImageUrl?.toTransformedProductImageUrl(),
            target = viewBinding.productTileImageView,
            placeholder = R.drawable.product_image_loading_view,
        )

        setRatingAndAlmostSoldOut(
            binding = viewBinding,
            rating = if (shouldShowRating) product.rating else null,
            lowAvailability = product.lowAvailability,
        )

        setWishlistState(product, onWishlistClick)

        viewBinding.productTileTitleTextView.text = product.title
        viewBinding.productTileBrandTextView.text = product.brand

        if (product.isLeather) {
            viewBinding.productTileLeatherImageView.visibility = View.VISIBLE
        } else {
            viewBinding.productTileLeatherImageView.visibility = View.GONE
        }

        // Only the first displayable tag is shown. With none, null is passed and any existing tag
        // view is simply removed.
        setPromotionTag(
            binding = viewBinding,
            promotionTag = product.tags.firstOrNull { tag -> tag.isDisplayableTag() },
        )

        // A random UUID gives each bind its own transition name. The click listener captures this
        // same name, so the pair passed to onProductClick matches the name set on the root.
        val transitionName = viewBinding.root.context.getString(
            R.string.product_list_to_detail_shared_element_container,
            UUID.randomUUID().toString(),
        )

        ViewCompat.setTransitionName(viewBinding.root, transitionName)

        viewBinding.root.setOnClickListener {
            onProductClick(
                product,
                Pair(viewBinding.root, transitionName),
            )
        }

        setColorVariants(
            binding = viewBinding,
            colorVariantList = product.colorVariantDots,
        )
    }

    /**
     * The selected state mirrors the product's wishlist flag. A click passes the opposite of the
     * current selection as the requested state, but this listener doesn't change isSelected
     * itself, so the button only flips when this method runs again with an updated product.
     */
    fun setWishlistState(product: Product, onWishlistClick: (Product, Boolean) -> Unit) {
        viewBinding.productTileWishlistButton.isSelected = product.isOnWishlist
        updateWishlistButtonAccessibility(viewBinding, product.isOnWishlist)
        viewBinding.productTileWishlistButton.setOnClickListener {
            onWishlistClick(product, !it.isSelected)
        }
    }

    /**
     * The first constant caps the icons and sets the "+ n" offset. The second marks the runtime
     * promotion tag view.
     */
    companion object {
        private const val AMOUNT_OF_COLOR_VARIANTS_TO_DISPLAY = 5
        private const val TILE_PROMO_TAG_VIEW_TAG = "PromoTag"
    }
}

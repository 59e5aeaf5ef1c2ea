/*
 * Maps SDK failures into this module's Failure types. Each entry point tests its own feature's
 * subtypes in branch order, and the first match wins. Anything unmatched falls down a chain: cart
 * goes to the product handler, and every feature handler ends in handleError, which covers the
 * shared base kinds and turns the rest into Unhandled. The class holds no state, so its methods
 * can be called in any order.
 */
package com.galvelix.occ.bridge.android.core

import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.configuration.exception.SDKConfigurationFailure
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.sdk.failures.CartFailure
import com.galvelix.sdk.failures.CategoryFailure
import com.galvelix.sdk.failures.DiscountFailure
import com.galvelix.sdk.failures.ProductFailure
import com.galvelix.sdk.failures.SearchFailure
import com.galvelix.sdk.failures.WishlistFailure

/**
 * Translates failures from the SDK's com.galvelix.sdk.failures types into this module's Failure
 * types, one entry point per feature area.
 */
class GalvelixSDKErrorHandler {
    /**
     * Cart subtypes are matched first. Anything else goes to handleProductError and then to
     * handleError, so a cart call can also return product failures such as ProductNotFound.
     * BadRequest is reported as a generic Server failure, with an empty-message Throwable when the
     * SDK gave none.
     */
    fun handleCartError(failure: com.galvelix.sdk.failures.Failure): Failure {
        return when {
            failure is CartFailure.NotFound -> com.galvelix.occ.bridge.android.core.exception.CartFailure.RemoteCartNotFound(failure.cartId)
            failure is CartFailure.BadRequest -> Failure.Server(failure.throwable ?: Throwable(""))
            failure is CartFailure.NoPrice.Coupon -> com.galvelix.occ.bridge.android.core.exception.CartFailure.NoPrice.Coupon
            failure is CartFailure.NoPrice.SubTotal -> com.galvelix.occ.bridge.android.core.exception.CartFailure.NoPrice.SubTotal
            failure is CartFailure.EntryNotFound -> com.galvelix.occ.bridge.android.core.exception.CartFailure.AddedProductNotInCart
            failure is CartFailure.NoCouponCode -> com.galvelix.occ.bridge.android.core.exception.CartFailure.NoCouponCode
            failure is CartFailure.NoVendor -> com.galvelix.occ.bridge.android.core.exception.CartFailure.NoVendor
            failure is CartFailure.NoVoucherCode -> com.galvelix.occ.bridge.android.core.exception.CartFailure.NoVoucherCode
            failure is CartFailure.BaseProductNotAllowed -> com.galvelix.occ.bridge.android.core.exception.CartFailure.BaseProductNotAllowed
            failure is CartFailure.PriceExceeded -> com.galvelix.occ.bridge.android.core.exception.CartFailure.CartPriceExceeded(failure.limit)
            // The SKU value is rewrapped as this module's ProductIdentifier.SKU, the same
            // identifier type the product handler uses for variants.
            failure is CartFailure.SizeVariantNotFound -> com.galvelix.occ.bridge.android.core.exception.CartFailure.SizeVariantNotFound(ProductIdentifier.SKU(failure.sku.value))
            else -> {
                handleProductError(failure)
            }
        }
    }

    /**
     * Only CategoryFailure.NotFound is special-cased, and it passes the raw category id value;
     * everything else gets the generic mapping.
     */
    fun handleCategoryError(failure: com.galvelix.sdk.failures.Failure): Failure {
        return when (failure) {
            is CategoryFailure.NotFound -> {
                com.galvelix.occ.bridge.android.core.exception.CategoryFailure.CategoryNotFound(failure.categoryId.value)
            }
            else ->  handleError(failure)
        }
    }

    /**
     * Unhandled and Configuration are both wrapped as SDKConfigurationFailure.Delegation, so here
     * they never reach those branches of handleError. A missing throwable becomes one whose
     * message is the failure's toString().
     */
    fun handleConfigurationError(failure: com.galvelix.sdk.failures.Failure): Failure {
        return when (failure) {
            is com.galvelix.sdk.failures.Failure.Unhandled,
            is com.galvelix.sdk.failures.Failure.Configuration -> {
                SDKConfigurationFailure.Delegation(failure.throwable ?: Throwable(failure.toString()))
            }

            else -> {
                handleError(failure)
            }
        }
    }

    /**
     * DiscountFailure.NotFound becomes NoCoupons, which carries no id or throwable from the SDK
     * failure.
     */
    fun handleDiscountError(failure: com.galvelix.sdk.failures.Failure): Failure {
        return when {
            failure is DiscountFailure.NotFound -> com.galvelix.occ.bridge.android.core.exception.DiscountFailure.NoCoupons
            else -> {
                handleError(failure)
            }
        }
    }

    /**
     * This is the shared fallback for every feature handler. Each base kind keeps the SDK
     * throwable, or gets a new Throwable named after the kind. Unauthorized is the exception: it
     * maps to a single value and drops the throwable. Any type not listed, including feature
     * subtypes no handler matched, becomes Unhandled.
     */
    fun handleError(failure: com.galvelix.sdk.failures.Failure): Failure {
        return when {
            failure is com.galvelix.sdk.failures.Failure.Configuration -> Failure.Configuration(failure.throwable ?: Throwable("Configuration"))
            failure is com.galvelix.sdk.failures.Failure.Delegation -> Failure.Delegation(failure.throwable ?: Throwable("Delegation"))
            failure is com.galvelix.sdk.failures.Failure.Server -> Failure.Server(failure.throwable ?: Throwable("Server"))
            failure is com.galvelix.sdk.failures.Failure.NetworkConnection -> Failure.NetworkConnection(failure.throwable ?: Throwable("NetworkConnection"))
            failure is com.galvelix.sdk.failures.Failure.NotImplemented -> Failure.NotImplemented(failure.throwable ?: Throwable("Not Implemented"))
            failure is com.galvelix.sdk.failures.Failure.Unauthorized -> Failure.Unauthorized
            failure is com.galvelix.sdk.failures.Failure.UndefinedId -> Failure.UndefinedId(failure.throwable ?: Throwable("UndefinedId"))
            else -> Failure.Unhandled(failure.throwable ?: Throwable("unknown"))
        }
    }

    /**
     * Single-product failures wrap their id as ProductId, except VariantNotFound, whose value is
     * wrapped as an SKU. Corrupted reads its id from the id field instead of productId.
     */
    fun handleProductError(failure: com.galvelix.sdk.failures.Failure): Failure {
        return when {
            failure is ProductFailure.NotFound -> com.galvelix.occ.bridge.android.core.exception.ProductFailure.ProductNotFound(productIdentifier = ProductIdentifier.ProductId(failure.productId.value))
            failure is ProductFailure.ProductsNotFound -> handleProductsNotFound(failure)
            failure is ProductFailure.VariantNotFound -> com.galvelix.occ.bridge.android.core.exception.ProductFailure.ProductVariantNotFound(productIdentifier = ProductIdentifier.SKU(failure.sku.value))
            failure is ProductFailure.SizeNotFound -> com.galvelix.occ.bridge.android.core.exception.ProductFailure.ProductSizeNotFound(productIdentifier = ProductIdentifier.ProductId(failure.productId.value))
            failure is ProductFailure.Corrupted -> com.galvelix.occ.bridge.android.core.exception.ProductFailure.ProductIsCorrupted(productIdentifier = ProductIdentifier.ProductId(failure.id.value))
            failure is ProductFailure.BarcodeNotResolved -> com.galvelix.occ.bridge.android.core.exception.ProductFailure.BarcodeNotResolved(barcode = failure.barcode)
            else -> {
                handleError(failure)
            }
        }
    }

    /**
     * The argument must be a ProductFailure.ProductsNotFound, or the cast throws
     * ClassCastException; handleProductError checks the type before calling. Each id becomes
     * ProductIdentifier.Any in the same order, and the throwable is passed on unchanged, even when
     * null.
     */
    private fun handleProductsNotFound(productFailure: com.galvelix.sdk.failures.Failure): Failure {
        return productFailure.run {
            val products = (this as ProductFailure.ProductsNotFound).productIds.map { id -> ProductIdentifier.Any(id.value) }
            com.galvelix.occ.bridge.android.core.exception.ProductFailure.ProductsNotFound(productIdentifiers = products, throwable = throwable)
        }
    }

    /**
     * The query from the SDK failure is kept on the mapped NoSearchResults.
     */
    fun handleSearchError(failure: com.galvelix.sdk.failures.Failure): Failure {
        return when {
            failure is SearchFailure.NoSearchResults -> com.galvelix.occ.bridge.android.core.exception.SearchFailure.NoSearchResults(query = failure.query)
            else -> {
                handleError(failure)
            }
        }
    }

    /**
     * Wishlist, entry and product ids are passed through unchanged, without the ProductIdentifier
     * wrapping that the product handler applies.
     */
    fun handleWishlistError(failure: com.galvelix.sdk.failures.Failure): Failure {
        return when {
            failure is WishlistFailure.NotFound -> com.galvelix.occ.bridge.android.core.exception.WishlistFailure.NotFound(failure.wishlistId)
            failure is WishlistFailure.EntryNotFound -> com.galvelix.occ.bridge.android.core.exception.WishlistFailure.EntryNotFound(failure.wishlistEntryId)
            failure is WishlistFailure.ProductNotFound -> com.galvelix.occ.bridge.android.core.exception.WishlistFailure.ProductNotFound(failure.productId)
            else -> {
                handleError(failure)
            }
        }
    }
}

/*
 * Sealed hierarchy of cart feature failures; some cases carry the cart, entry, SKU or price limit
 * involved.
 */
package com.galvelix.sdk.failures

import com.galvelix.sdk.models.CartEntryId
import com.galvelix.sdk.models.CartId
import com.galvelix.sdk.models.Price
import com.galvelix.sdk.models.SKU

sealed class CartFailure : Failure.FeatureFailure() {
    data class NotFound(val cartId: CartId) : CartFailure()

    data class EntryNotFound(val cartEntryId: CartEntryId) : CartFailure()

    data class SizeVariantNotFound(val sku: SKU) : CartFailure()

    /**
     * These plain classes compare by identity, unlike the objects below, so two separate instances
     * are never equal.
     */
    class BaseProductNotAllowed : CartFailure()

    class BadRequest : CartFailure()

    class PriceLimitExceeded : CartFailure()

    class PriceExceeded(val limit: Price) : CartFailure()

    /**
     * Callers can match NoPrice as a whole or match either of its singletons.
     */
    sealed class NoPrice : CartFailure() {
        object Coupon : NoPrice()
        object SubTotal : NoPrice()
    }

    object NoCouponCode : CartFailure()

    object NoVendor : CartFailure()

    object NoVoucherCode : CartFailure()

}

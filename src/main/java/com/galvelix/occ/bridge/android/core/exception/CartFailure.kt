/*
 * Closed set of cart failures under the feature-failure branch, so a when over CartFailure can be
 * exhaustive.
 */
package com.galvelix.occ.bridge.android.core.exception

import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.sdk.models.CartId
import com.galvelix.sdk.models.Price

sealed class CartFailure : Failure.FeatureFailure() {

    /**
     * Internal constructor limits creating this case to the module, while callers outside can
     * still read cartId.
     */
    data class RemoteCartNotFound internal constructor(val cartId: CartId) : CartFailure()

    data class SizeVariantNotFound internal constructor(val sku: ProductIdentifier) : CartFailure()

    object NoVendor : CartFailure()

    object NoVoucherCode : CartFailure()

    object NoCouponCode : CartFailure()

    object AddedProductNotInCart : CartFailure()

    object BaseProductNotAllowed : CartFailure()

    data class CartPriceExceeded internal constructor(val limit: Price) : CartFailure()

    /**
     * Matching NoPrice catches all three nested objects at once.
     */
    sealed class NoPrice : CartFailure() {
        object SubTotal : NoPrice()
        object Total : NoPrice()
        object Coupon : NoPrice()
    }
}

/*
 * Holds a product lookup's ids and refresh flag until a Delegation is supplied, then reads the
 * formatters and vendor builder from the SDK and returns the delegation's Either result unchanged.
 */
package com.galvelix.sdk.internal

import arrow.core.Either
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.models.Product
import com.galvelix.sdk.models.ProductId

internal class GetProductsSuspend(
    private val ids: List<ProductId>,
    private val refresh: Boolean,
    private val sdk: GalvelixSDKImpl,
) {
    suspend operator fun invoke(delegation: Delegation): Either<Failure, List<Product>> {
        // These values are read on each invocation rather than when the object is built.
        val priceFormatter = sdk.getPriceFormatter()
        val secondaryPriceFormatter = sdk.configurator.secondaryPriceFormatter
        val vendorBuilder = sdk.configurator.vendorBuilder
        return delegation.getProducts(ids, refresh, priceFormatter, secondaryPriceFormatter, vendorBuilder)
    }
}

/*
 * Wraps a similar-products request for one id: invoke pulls the current price formatter, secondary
 * formatter and vendor builder from the SDK and forwards them with the id, passing back the
 * delegation's Either unchanged.
 */
package com.galvelix.sdk.internal

import arrow.core.Either
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.models.Product

internal class GetSimilarProductsSuspend(
    private val id: String,
    private val sdk: GalvelixSDKImpl,
) {
    suspend operator fun invoke(delegation: Delegation): Either<Failure, List<Product>> {
        val priceFormatter = sdk.getPriceFormatter()
        val secondaryPriceFormatter = sdk.configurator.secondaryPriceFormatter
        val vendorBuilder = sdk.configurator.vendorBuilder
        return delegation.getSimilarProducts(id, priceFormatter, secondaryPriceFormatter, vendorBuilder)
    }
}

/*
 * Carries a full search query string until invoke receives a Delegation, then gathers the SDK's
 * primary and secondary price formatters and vendor builder and hands all four to the delegation's
 * full-query search.
 */
package com.galvelix.sdk.internal

import arrow.core.Either
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.models.Search

internal class GetSearchForFullQuerySuspend(
    private val fullQuery: String,
    private val sdk: GalvelixSDKImpl,
) {
    suspend operator fun invoke(delegation: Delegation): Either<Failure, Search> {
        val priceFormatter = sdk.getPriceFormatter()
        val secondaryPriceFormatter = sdk.configurator.secondaryPriceFormatter
        val vendorBuilder = sdk.configurator.vendorBuilder
        return delegation.getSearchForFullQuery(fullQuery, priceFormatter, secondaryPriceFormatter, vendorBuilder)
    }
}

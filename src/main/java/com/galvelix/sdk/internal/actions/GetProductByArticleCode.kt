/*
 * Fetches a product for an article code by handing it to Delegation, together with the price
 * formatters and vendor builder held by the Configurator.
 */
package com.galvelix.sdk.internal.actions

import arrow.core.Either

import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.configuration.Configurator
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.models.Product

/**
 * The formatters and vendor builder are read from configurator on each run rather than captured at
 * construction.
 */
internal class GetProductByArticleCode(
    private val configurator: Configurator,
    private val delegation: Delegation
) : SDKAction<GetProductByArticleCodeParams, Product> {

    /**
     * The input string is passed as the article code without any barcode resolution, unlike
     * GetProductByBarcode.
     */
    override suspend fun run(
        params: GetProductByArticleCodeParams
    ): Either<Failure, Product> =
        delegation.getProductByArticleCode(
            articleCode = params.barcodeOrArticleCode,
            priceFormatter = configurator.priceFormatter,
            secondaryPriceFormatter = configurator.secondaryPriceFormatter,
            vendorBuilder = configurator.vendorBuilder
        )

}

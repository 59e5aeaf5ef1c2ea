/*
 * Resolves a scanned barcode to an article code through BitaCloud, then loads the product for that
 * code through Delegation, using the Configurator's formatters and vendor builder. Two folds chain
 * the steps: the first turns the scan result into an ArticleCode or a BarcodeNotResolved failure.
 * The second passes failures through and delegates on success.
 */
package com.galvelix.sdk.internal.actions

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.failures.ProductFailure
import com.galvelix.sdk.internal.configuration.Configurator
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.internal.gateways.bitaCloud.BitaCloud
import com.galvelix.sdk.models.ArticleCode
import com.galvelix.sdk.models.Product

internal class GetProductByBarcode(
    private val configurator: Configurator,
    private val bitaCloud: BitaCloud,
    private val delegation: Delegation
) : SDKAction<GetProductByBarcodeParams, Product> {

    /**
     * Any scan error is replaced by BarcodeNotResolved carrying the barcode, and failures from
     * delegation are returned unchanged.
     */
    override suspend fun run(
        params: GetProductByBarcodeParams
    ): Either<Failure, Product> =
        bitaCloud
            .getScanResult(params.barcode)
            .fold(
                ifLeft = { Left(ProductFailure.BarcodeNotResolved(params.barcode)) },
                ifRight = { Right(ArticleCode(it.articleCode)) },
            )
            .fold(
                ifLeft = { Left(it) },
                ifRight = {
                    delegation.getProductByArticleCode(
                        articleCode = it.value,
                        priceFormatter = configurator.priceFormatter,
                        secondaryPriceFormatter = configurator.secondaryPriceFormatter,
                        vendorBuilder = configurator.vendorBuilder
                    )
                }
            )

}

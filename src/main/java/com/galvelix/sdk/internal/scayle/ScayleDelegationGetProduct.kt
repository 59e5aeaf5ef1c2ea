package com.galvelix.sdk.internal.scayle

import either.Either
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.common.utils.VendorBuilder
import com.galvelix.sdk.internal.scayle.builders.ScayleLabelBuilder
import com.galvelix.sdk.internal.scayle.mappers.toVerifiedProductEither
import com.galvelix.sdk.models.Product
import com.galvelix.sdk.models.ProductId

/**
 * The caller's ProductId is kept on the result rather than the converted provider id.
 */
internal suspend fun ScayleDelegation.getProductEither(
    id: String,
    priceFormatter: PriceFormatter,
    vendorBuilder: VendorBuilder,
    labelBuilder: ScayleLabelBuilder,
): Either<Failure, Product> {
    // Failures from id conversion, the product request or verification short-circuit the chain;
    // request errors are first translated by errorHandler.
    return convertId(ProductId(id))
        .flatMap { scayleProductId ->
            connector.getProductById(scayleProductId).mapError { errorHandler.handleProductError(it) }
        }.flatMap { product ->
            product.toVerifiedProductEither(
                productId = ProductId(id),
                originUrl = getWebshopUrl(),
                priceFormatter = priceFormatter,
                vendorBuilder = vendorBuilder,
                labelBuilder = labelBuilder,
            )
        }
}

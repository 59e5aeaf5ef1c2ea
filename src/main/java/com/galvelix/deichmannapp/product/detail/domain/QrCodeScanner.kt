/*
 * Looks up a product by the article code passed as the string parameter, through the Galvelix SDK,
 * and turns the SDK result into the app's Product model. SDK errors go through the error handler
 * and come back as a Failure in a Left.
 */
package com.galvelix.deichmannapp.product.detail.domain

import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.commerce.model.toProductThrowing
import com.galvelix.occ.bridge.android.core.GalvelixSDKErrorHandler
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.BaseInteractor
import com.galvelix.sdk.GalvelixSDK
import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

class QrCodeScanner(
    private val galvelixSDK: GalvelixSDK,
    private val galvelixSDKErrorHandler: GalvelixSDKErrorHandler
) : BaseInteractor<Either<Failure, Product>, String> {
    /**
     * The work happens in two steps: first the SDK error is mapped, then the SDK product is
     * converted. A Left from the first step passes through the second unchanged.
     */
    override suspend fun run(params: String): Either<Failure, Product> {
        val productResult = galvelixSDK.getProductByArticleCode(params)
        val mappedResult: Either<Failure, com.galvelix.sdk.models.Product> = when (productResult) {
            is Right -> Right(productResult.value)
            is Left -> Left(galvelixSDKErrorHandler.handleProductError(productResult.value))
        }
        // toProductThrowing is not wrapped in a try, so a conversion exception propagates out of
        // run instead of becoming a Left.
        return when (mappedResult) {
            is Right -> Right(mappedResult.value.toProductThrowing())
            is Left -> Left(mappedResult.value)
        }
    }

}

/*
 * Fetches stock levels for one article across the requested stores from one of two backends. If
 * the setup is not Scayle, or isNotBT is false, BitaCloud is queried directly and its result is
 * mapped by article code. Otherwise delegation first looks up the product by article code, then
 * fetches store stock by the product's id. A Left on either path becomes the returned failure.
 */
package com.galvelix.sdk.internal.actions

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.configuration.Configurator
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.internal.extensions.toFailure
import com.galvelix.sdk.internal.gateways.bitaCloud.BitaCloud
import com.galvelix.sdk.internal.mappers.bitaCloud.toStockList
import com.galvelix.sdk.internal.mappers.scayle.toStockList
import com.galvelix.sdk.models.StockList

internal class GetStockInStoresAction internal constructor(
    private val configurator: Configurator,
    private val bitaCloud: BitaCloud,
    private val delegation: Delegation
): SDKAction<GetStockInStoresActionParams, StockList> {

    override suspend fun run(params: GetStockInStoresActionParams): Either<Failure, StockList> {
        val articleCode = params.articleCode
        val setup = configurator.setup
        val priceFormatter = configurator.priceFormatter

    // Example: isScayle true with isNotBT true takes the delegation path; any other combination
    // goes to BitaCloud.
    return if (!setup.isScayle || !setup.isNotBT){
        // Store ids are converted to ints, and withOnline is used only on this path.
        val response = bitaCloud.getStocks(
            articleCode.value,
            params.storeIds.map { it.asInt() },
            params.withOnline)

        // BitaCloud errors are converted with toFailure, while delegation Lefts are returned
        // unchanged.
        when(response){
            is Right -> Right(response.value.toStockList(articleCode.value))
            is Left -> Left(response.value.toFailure())
        }
    } else {
        val vendorBuilder = configurator.vendorBuilder

            val productResponse = delegation.getProductByArticleCode(
                articleCode = articleCode.value,
                priceFormatter = priceFormatter,
                vendorBuilder = vendorBuilder
            )

            // Store stock needs the product id, so a failed product lookup ends the run before any
            // stock request.
            when (productResponse) {
                is Right -> {
                    val product = productResponse.value
                    return when (val response = delegation.getStoreStock(product.id.value, params.storeIds)) {
                        is Right -> Right(response.value.toStockList(product))
                        is Left -> response
                    }
                }

                is Left -> return productResponse
            }
        }

    }
}

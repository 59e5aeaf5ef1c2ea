/*
 * Asks the BitaCloud gateway whether a store can supply a quantity of a SKU for one order type,
 * and returns a StockOrderValidation. The order type is mapped to a gateway check type on the way
 * out. The gateway status text is mapped to StockAvailability on the way back, and gateway errors
 * become SDK failures via toFailure.
 */
package com.galvelix.sdk.internal.actions

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.Either.Right

import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.extensions.toFailure
import com.galvelix.sdk.internal.gateways.bitaCloud.BitaCloud
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudAvailability
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudOrderCheckType
import com.galvelix.sdk.models.OrderAvailabilityType
import com.galvelix.sdk.models.StockAvailability
import com.galvelix.sdk.models.StockOrderValidation

internal class GetOrderAvailabilityAction(
    private val bitaCloud: BitaCloud
) : SDKAction<GetOrderAvailabilityParams, StockOrderValidation> {

    override suspend fun run(params: GetOrderAvailabilityParams): Either<Failure, StockOrderValidation> =
        bitaCloud
            .getAvailability(
                params.storeId.asInt(),
                params.sku.value,
                params.quantity,
                when (params.orderType) {
                    // This when must cover every OrderAvailabilityType, so a new type needs a
                    // matching check type here.
                    OrderAvailabilityType.SHIPPING -> BitaCloudOrderCheckType.SHIPPING
                    OrderAvailabilityType.CUSTOMER_ORDER -> BitaCloudOrderCheckType.CUSTOMER_ORDER
                    OrderAvailabilityType.ONLINE_RESERVATION -> BitaCloudOrderCheckType.ONLINE_RESERVATION
                }
            )
            .flatMap {
                // This step always returns Right, so only the gateway call yields a Left, which
                // mapLeft converts afterwards.
                Right(
                    StockOrderValidation(
                        orderType = params.orderType,
                        sku = params.sku,
                        quantity = params.quantity,
                        availability = it.getAvailability(),
                    )
                )
            }
            .mapLeft { it.toFailure() }

}

/**
 * Map [BitaCloudAvailability] to [StockAvailability].
 */
private fun BitaCloudAvailability.getAvailability() = when {
    // A null status gives UNKNOWN, and this check lets the later branches compare text without a
    // safe call.
    text == null -> StockAvailability.UNKNOWN
    text.equals("INTERNAL_ERROR", ignoreCase = true) -> StockAvailability.UNKNOWN
    text.equals("ITEM_UNAVAILABLE", ignoreCase = true) -> StockAvailability.OUT_OF_STOCK
    text.equals("INVALID_ORDER_TYPE", ignoreCase = true) -> StockAvailability.UNKNOWN
    // All comparisons ignore case: Erfolgreich with info available gives IN_STOCK, while null or
    // any other info gives OUT_OF_STOCK.
    text.equals("erfolgreich", ignoreCase = true) -> when {
        info?.equals("AVAILABLE", ignoreCase = true) == true -> StockAvailability.IN_STOCK
        else -> StockAvailability.OUT_OF_STOCK
    }
    else -> StockAvailability.UNKNOWN
}

/*
 * Looks up card data for a country and card number, and turns it into an address or a failure.
 */
package com.galvelix.sdk.internal.actions

import arrow.core.right

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.extensions.toFailure
import com.galvelix.sdk.internal.gateways.bitaCloud.BitaCloud
import com.galvelix.sdk.internal.mappers.bitaCloud.toAddress
import com.galvelix.sdk.models.Address

internal class GetCustomerDataByCustomerCardAction(
    private val bitaCloud: BitaCloud,
) : SDKAction<GetCustomerDataByCustomerCardParams, Address> {

    override suspend fun run(params: GetCustomerDataByCustomerCardParams): Either<Failure, Address> {
        // The gateway's Either is unpacked here so that each side gets its own mapping: success
        // becomes an Address, and the error becomes an SDK Failure. It never throws for a gateway
        // error.
        return when(val cardData = bitaCloud.getCardData(params.country, params.cardNumber)) {
            is Right -> cardData.value.toAddress().right()
            is Left -> Left(cardData.value.toFailure())
        }
    }
}

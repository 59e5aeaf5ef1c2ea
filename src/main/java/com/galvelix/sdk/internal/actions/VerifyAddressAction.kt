/*
 * Checks a postal address with the BitaCloud gateway and returns it as an Address.Order. The
 * params are sent to getAddressValidation. On success, an Address.Order built from the caller's
 * own fields is merged with the validation result by AddressMerge.merge. A gateway CallError
 * passes through unchanged and is mapped to an SDK Failure only in the final step.
 */
package com.galvelix.sdk.internal.actions

import arrow.core.Either.Left
import arrow.core.Either.Right
import arrow.core.Either
import net.eltaria.CallError
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.extensions.toFailure
import com.galvelix.sdk.internal.gateways.bitaCloud.BitaCloud
import com.galvelix.sdk.internal.hybris.utils.AddressMerge
import com.galvelix.sdk.models.Address

internal class VerifyAddressAction(
    private val bitaCloud: BitaCloud
) : SDKAction<VerifyAddressActionParams, Address.Order> {

    override suspend fun run(
        params: VerifyAddressActionParams
    ): Either<Failure, Address.Order> {
        return with(params) {
            // The additional field is never sent to the gateway. It appears only in the
            // Address.Order handed to the merge.
            val merged: Either<CallError, Address.Order> = when (
                val validation = bitaCloud.getAddressValidation(
                    street,
                    houseNumber,
                    zipCode,
                    city,
                    country
                )
            ) {
                is Right -> Right(
                    AddressMerge.merge(
                        Address.Order(
                            street,
                            houseNumber,
                            additional,
                            city,
                            zipCode,
                            country
                        ),
                        validation.value
                    )
                )
                is Left -> validation
            }
            // The gateway's call error is turned into an SDK failure
            when (merged) {
                is Right -> Right(merged.value)
                is Left -> Left(merged.value.toFailure())
            }
        }
    }
}

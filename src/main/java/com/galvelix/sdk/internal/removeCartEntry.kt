/*
 * Removes one entry from a cart through the delegation. The call passes the SDK instance's primary
 * price formatter, plus the configurator's secondary price formatter and vendor builder.
 */
package com.galvelix.sdk.internal

import arrow.core.Either
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.models.Cart

internal suspend fun Delegation.removeCartEntry(
    cartId: String,
    cartEntryId: String,
    sdkInstance: GalvelixSDKImpl
): Either<Failure, Cart> =
    removeEntryFromCart(
        cartId,
        cartEntryId,
        sdkInstance.getPriceFormatter(),
        sdkInstance.configurator.secondaryPriceFormatter,
        sdkInstance.configurator.vendorBuilder
    )

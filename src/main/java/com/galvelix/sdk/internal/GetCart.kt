package com.galvelix.sdk.internal

import arrow.core.Either
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.models.Cart

/**
 * Fetches a cart by ID via the [offlineDelegation], passing the facade's current
 * price formatter together with the configured secondary price formatter and
 * vendor builder. The cart is always requested with `isFinalized = false`.
 */
internal suspend fun GalvelixSDKImpl.getCart(
  offlineDelegation: Delegation,
  id: String,
): Either<Failure, Cart> =
  offlineDelegation.getCart(
    id,
    refresh = false,
    priceFormatter = getPriceFormatter(),
    secondaryPriceFormatter = configurator.secondaryPriceFormatter,
    vendorBuilder = configurator.vendorBuilder,
  )

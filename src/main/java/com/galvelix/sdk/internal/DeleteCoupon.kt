package com.galvelix.sdk.internal

import arrow.core.Either
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.models.Cart

/**
 * Deletes a voucher from the cart via the [delegation], passing the facade's
 * current price formatter for the returned cart.
 */
internal suspend fun GalvelixSDKImpl.deleteCoupon(
  delegation: Delegation,
  cartId: String,
  voucherId: String,
): Either<Failure, Cart> =
  delegation.deleteCoupon(cartId, voucherId, getPriceFormatter())

package com.galvelix.sdk.internal.hybris

import com.galvelix.library.hybris.HybrisConnector
import com.galvelix.library.hybris.eshop.commerce.models.Cart as HCart
import com.galvelix.library.hybris.eshop.commerce.models.Voucher
import com.galvelix.library.hybris.eshop.commerce.models.Wishlist as HWishlist
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.common.utils.VendorBuilder
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.internal.hybris.error.HybrisErrorHandler
import com.galvelix.sdk.internal.hybris.mappers.toCartEither
import com.galvelix.sdk.internal.hybris.mappers.toWishlist
import com.galvelix.sdk.models.Cart
import com.galvelix.sdk.models.CartConstraints
import com.galvelix.sdk.models.Registration
import com.galvelix.sdk.models.Wishlist
import com.galvelix.sdk.models.toAddressInfo
import arrow.core.Either
import kotlinx.coroutines.suspendCancellableCoroutine

internal class HybrisDelegation : Delegation {

  private val connector: HybrisConnector
  private var cartConstraints: CartConstraints? = null

  private val errorHandler: HybrisErrorHandler

  // REGISTRATION

  override suspend fun register(registration: Registration): Either<Failure, Unit> {
    // frischen Token holen
    var result = ensureFreshToken()

    // Registration runs only when the token refresh succeeded; otherwise the refresh failure is
    // returned unchanged.
    if (result is Either.Success) {
      // Reassigning result lets a registration failure replace the earlier token success, so the
      // checks below see the outcome of the register call itself.
      result = suspendCancellableCoroutine { continuation ->
        connector.register(
          registration.email,
          registration.password,
          registration.toAddressInfo(),
          registration.consent.legal,
          registration.consent.newsletter,
          resultCallback(continuation, RegisterErrorMapper(errorHandler))
        )
      }
    }

    // Listeners are notified only after a successful registration, never after a failed token
    // refresh or a failed register call.
    if (result is Either.Success) notifyAuthStateChanged()

    return result
  }

  override suspend fun registerForNewsletter(email: String): Either<Failure, Unit> {
    // This always fails with NotImplemented and makes no connector call.
    return Either.ErrorResult(Failure.NotImplemented)
  }

  // CART

  override suspend fun removeEntryFromCart(
    cartId: String,
    cartEntryId: String,
    priceFormatter: PriceFormatter,
    secondaryPriceFormatter: PriceFormatter,
    vendorBuilder: VendorBuilder
  ): Either<Failure, Cart> {
    // 1. Entry löschen
    return doRequestWithFreshToken<HCart> {
      // The coroutine stays suspended until the connector callback resumes it; the connector
      // reports its result only through that callback.
      suspendCancellableCoroutine { continuation ->
        connector.removeProductFromCart(serviceCallback(continuation, this@HybrisDelegation, cartId), cartId, cartEntryId)
      }
    }
      .flatMap { it.toCartEither(cartConstraints!!, priceFormatter) }
  }

  /**
   * The cart mapping after this request dereferences cartConstraints with !!, so it must be set
   * before any cart call or the mapping throws.
   */
  override suspend fun redeemCoupon(cartId: String, couponId: String, priceFormatter: PriceFormatter): Either<Failure, Cart> {
    return doRequestWithFreshToken<HCart> {
      suspendCancellableCoroutine { continuation ->
        connector.redeemPromotionInCart(serviceCallback(continuation, this@HybrisDelegation, cartId), cartId, Voucher(couponId))
      }
    }
      .flatMap { it.toCartEither(cartConstraints!!, priceFormatter) }
  }

  // WISHLIST

  override suspend fun removeEntryFromWishlist(
    wishlistId: String,
    entryId: String,
    priceFormatter: PriceFormatter,
    secondaryPriceFormatter: PriceFormatter,
    vendorBuilder: VendorBuilder
  ): Either<Failure, Wishlist> {
    // 1. Entry löschen
    return doRequestWithFreshToken<HWishlist> {
      // The server wishlist is converted first and then extended, so a failure in either step ends
      // the chain as an error.
      suspendCancellableCoroutine { continuation ->
        connector.removeProductFromWishlist(serviceCallback(continuation, this@HybrisDelegation, entryId), wishlistId, entryId)
      }
    }
      .map { it.toWishlist(priceFormatter) }
      .flatMap { extendWishlist(it, priceFormatter, vendorBuilder) }
  }
}

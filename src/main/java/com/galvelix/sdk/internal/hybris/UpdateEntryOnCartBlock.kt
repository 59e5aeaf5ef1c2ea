/*
 * Edits one cart entry through the connector and maps the resulting cart. A price-limit failure
 * becomes PriceExceeded carrying the cart's order limit. GetCartCallback decodes the response, so
 * status handling matches getCart, including Failure.Unauthorized for a 401. The block does no
 * token handling itself; updateEntryOnCart runs it inside doRequestWithFreshToken.
 */
package com.galvelix.sdk.internal.hybris

import com.galvelix.library.hybris.eshop.commerce.models.CartChangeEntity
import com.galvelix.library.hybris.eshop.commerce.models.ProductItem
import com.galvelix.sdk.failures.CartFailure
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.common.utils.VendorBuilder
import com.galvelix.sdk.internal.hybris.mappers.toCartEither
import com.galvelix.sdk.models.Cart
import com.galvelix.sdk.models.CartId
import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import kotlinx.coroutines.suspendCancellableCoroutine
import com.galvelix.library.hybris.eshop.commerce.models.Cart as HybrisCart

/**
 * Block that updates the entry on the cart
 */
internal class UpdateEntryOnCartBlock(
    private val delegation: HybrisDelegation,
    private val cartId: String,
    private val entryId: String,
    private val item: ProductItem,
    private val priceFormatter: PriceFormatter,
    private val secondaryPriceFormatter: PriceFormatter?,
    private val vendorBuilder: VendorBuilder
) {

    /**
     * The success mapping reads cartConstraints with !!, so configure must have run. Any failure
     * other than the price limit is passed on unchanged.
     */
    suspend operator fun invoke(): Either<Failure, Cart> =
        suspendCancellableCoroutine<Either<Failure, HybrisCart>> { continuation ->
            delegation.connector.editProductInCart(
                GetCartCallback(continuation, delegation, cartId), cartId, entryId, CartChangeEntity(item)
            )
        }.let { response ->
            when (response) {
                is Right -> response.value.toCartEither(
                    delegation.cartConstraints!!,
                    priceFormatter
                )
                is Left -> Left(
                    when (response.value) {
                        // Reload the cart to report its order limit; a missing cart is reported as not found
                        is CartFailure.PriceLimitExceeded -> delegation.getCart(cartId, true, priceFormatter, secondaryPriceFormatter, vendorBuilder)
                            .getOrNull()
                            ?.let { cart -> CartFailure.PriceExceeded(cart.orderLimit) }
                            ?: CartFailure.NotFound(CartId(cartId))
                        else -> response.value
                    }
                )
            }
        }
}

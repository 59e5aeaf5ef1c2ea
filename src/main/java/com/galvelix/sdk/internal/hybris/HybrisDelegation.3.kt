package com.galvelix.sdk.internal.hybris

import com.galvelix.library.hybris.HybrisConnector
import com.galvelix.library.hybris.eshop.commerce.models.AddToCartEntity
import com.galvelix.library.hybris.eshop.commerce.models.AddToWishlistEntry
import com.galvelix.library.hybris.eshop.commerce.models.Cart as HybrisCart
import com.galvelix.library.hybris.eshop.commerce.models.ProductItem
import com.galvelix.library.hybris.eshop.commerce.models.Wishlist as HybrisWishlist
import com.galvelix.sdk.failures.CartFailure
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.common.utils.VendorBuilder
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.internal.hybris.mappers.toCartEither
import com.galvelix.sdk.internal.hybris.mappers.toWishlist
import com.galvelix.sdk.models.AuthState
import com.galvelix.sdk.models.Cart
import com.galvelix.sdk.models.CartConstraints
import com.galvelix.sdk.models.CartId
import com.galvelix.sdk.models.Identifier
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.SKU
import com.galvelix.sdk.models.Wishlist
import com.galvelix.sdk.models.WishlistId

import kotlin.coroutines.resume
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

internal class HybrisDelegation(
    private var cartConstraints: CartConstraints?,
    private val connector: HybrisConnector,
    private val operationsDispatcher: CoroutineDispatcher,
) : Delegation {

    /**
     * Pass notify = false to skip the user-data reset listener; auth-state listeners are notified
     * either way.
     */
    private suspend fun resetUserSession(notify: Boolean = true) {
        connector.resetUserSession()

        if (notify) {
            notifyUserDataResetListener()
        }

        notifyAuthStateChanged()
    }

    private val _mutableAuthStateFlow = MutableStateFlow(AuthState.UNKNOWN)

    private suspend fun updateAuthState(state: AuthState) {
        println("HybrisDelegation$state")

        // Writes only on a real change, so collectors of the state flow are not woken for a
        // repeated state.
        if (_mutableAuthStateFlow.value != state) {
            _mutableAuthStateFlow.update { state }
        }
        // Yields and waits briefly so collectors can observe the new state before the caller
        // continues.
        yield()
        delay(10.toDuration(DurationUnit.MILLISECONDS))
    }

    private suspend fun verifyId(id: Identifier): Q3.d_2<Failure, Identifier> =
        withContext(operationsDispatcher) {
            Q3.c_2(id)
        }

    /**
     * Undefined ids are dropped rather than failing the call, so the result may be shorter than
     * the input or empty.
     */
    private suspend fun verifyIds(ids: List<Identifier>): Q3.d_2<Failure, List<Identifier>> =
        suspendCancellableCoroutine { continuation ->
            continuation.resume(
                Q3.c_2(
                    ids.filter { !it.isUndefined }
                )
            )
        }

    override suspend fun addProductToCart(
        cartId: CartId,
        productId: ProductId,
        sku: SKU,
        quantity: Int,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder,
    ): Q3.d_2<Failure, Cart> {
        // The product is fetched first so the requested SKU can be mapped to a size variant id; a
        // failed lookup is returned unchanged.
        val product = when (
            val productResult = getProduct(productId, false, priceFormatter = priceFormatter, secondaryPriceFormatter = secondaryPriceFormatter, vendorBuilder = vendorBuilder)
        ) {
            is Q3.c_2 -> productResult.a
            is Q3.b_2 -> return productResult
        }

        // No matching SKU ends the call with SizeVariantNotFound before any cart request is sent.
        val sizeVariant = product
            .sizeVariants
            .find { it.sku == sku }
            ?: return Q3.b_2(CartFailure.SizeVariantNotFound(sku))

        // Only the matched variant is sent with a count of 1; the quantity parameter is not used
        // here.
        val entries = arrayOf(ProductItem(sizeVariant.id.value, 1))
        val entity = AddToCartEntity()
            .withEntries(entries)

        val addResult = when (
            val response = doRequestWithFreshToken<HybrisCart> {
                suspendCancellableCoroutine { c ->
                    connector.addToCart(
                        c.serviceCallback(this, cartId),
                        cartId.value,
                        entity
                    )
                }
            }
        ) {
            is Q3.c_2 -> Q3.c_2(response.a)

            is Q3.b_2 -> Q3.b_2<Failure>(
                when (val failure = response.a) {
                    // The cart is reloaded so the failure can carry its order limit.
                    is CartFailure.PriceLimitExceeded -> {
                        // If this reload fails, b() gives null and the caller sees NotFound for
                        // the cart instead of the price failure.
                        val cart = getCart(
                            cartId,
                            true,
                            priceFormatter,
                            secondaryPriceFormatter,
                            vendorBuilder
                        ).b()
                        if (cart == null) {
                            CartFailure.NotFound(cartId)
                        } else {
                            CartFailure.PriceExceeded(cart.orderLimit)
                        }
                    }

                    else -> failure
                }
            )
        }

        // cartConstraints must be set by now; a null value throws here, after the item was already
        // added on the server.
        return when (addResult) {
            is Q3.c_2 -> addResult.a.toCartEither(cartConstraints!!, priceFormatter)
            is Q3.b_2 -> addResult
        }
    }

    override suspend fun addProductToWishlist(
        wishlistId: WishlistId,
        productId: ProductId,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder,
    ): Q3.d_2<Failure, Wishlist> {
        // The callback is keyed by the product id, while cart requests key theirs by the cart id.
        val response = doRequestWithFreshToken<HybrisWishlist> {
            suspendCancellableCoroutine { c ->
                connector.addProductToWishlist(
                    c.serviceCallback(this, productId),
                    wishlistId.value,
                    AddToWishlistEntry(productId.value)
                )
            }
        }
        return when (response) {
            is Q3.c_2 -> {
                val wishlist = response.a.toWishlist(priceFormatter)
                // The mapped wishlist is passed on for extension with the same formatters, and
                // that result is returned as is.
                extendWishlist(wishlist, priceFormatter, vendorBuilder)
            }

            is Q3.b_2 -> response
        }
    }

    /**
     * Not supported by this delegation; always returns NotImplemented without contacting the
     * connector.
     */
    override suspend fun changePassword(
        password: String,
        newPassword: String
    ): Q3.d_2<Failure, Unit> =
        Q3.b_2(Failure.NotImplemented)

    override suspend fun changeEmail(newEmail: String): Q3.d_2<Failure, Unit> =
        Q3.b_2(Failure.NotImplemented)
}

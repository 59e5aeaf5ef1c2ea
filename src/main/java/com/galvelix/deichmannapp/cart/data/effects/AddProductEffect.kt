/*
 * Adds a SKU to the shop cart as a cart effect. It resolves or creates a cart id, calls the shop
 * connector, saves the returned cart id, finds the added entry and tracks the add. If the add
 * fails as unauthorized for a user who is no longer logged in, it dispatches a clear and then a
 * fresh add action through the injected dispatcher. It still returns the original failure in that
 * case. On success it returns a Right holding the updated cart and the added product.
 */
package com.galvelix.deichmannapp.cart.data.effects

import timber.log.Timber

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right


import com.galvelix.deichmannapp.cart.data.CartRepositoryImpl
import com.galvelix.deichmannapp.cart.data.CartTracking.Companion.toTrackingCartItem
import com.galvelix.deichmannapp.cart.data.Effect
import com.galvelix.deichmannapp.cart.domain.AddProductEffectState
import com.galvelix.deichmannapp.cart.domain.CartAction
import com.galvelix.deichmannapp.cart.domain.CartState
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.FailureTrackingException
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.CartFailure
import com.galvelix.occ.bridge.android.core.exception.Failure

class AddProductEffect(
    effectId: String,
    ownerId: String?,
    action: CartAction.AddProduct,

    private val actionDispatcher: suspend (action: CartAction, ownerId: String?) -> Unit,
    private val appPreferences: AppPreferences,
    private val shopConnector: ShopConnector,
    private val crashTracking: CrashTracking,
    private val tracking: Tracking,
) : Effect<CartAction.AddProduct, AddProductEffectState.Result, AddProductEffectState, CartState>(
    effectId,
    ownerId,
    action
) {
    /**
     * Supplies the AddProductEffectState constructor reference as the factory for this effect's
     * state type.
     */
    override val actualEffectStateFactory: ActualEffectStateFactory<CartAction.AddProduct, AddProductEffectState.Result, AddProductEffectState> =
        ActualEffectStateFactory(::AddProductEffectState)

    /**
     * Each step either continues with the unwrapped value or returns early with a Left, so
     * tracking only runs when every step has succeeded.
     */
    override suspend fun executeActual(
        state: CartState,
        effectId: String,
        ownerId: String?,
        action: CartAction.AddProduct
    ): Either<Failure, AddProductEffectState.Result> {
        val productColorVariantCode = action.productColorVariantCode
        val skuCode = action.sku
        val skuQuantity = action.quantity

        // A Left from getOrCreateCartId is returned unchanged, so no add request is sent without a
        // cart id.
        val cartId = when (val cartId = CartRepositoryImpl.getOrCreateCartId(shopConnector = shopConnector, appPreferences = appPreferences)) {
            is Right -> cartId.value
            is Left -> return cartId
        }

        val addedProductResult = shopConnector.addProductToCart(
            colorVariantCode = productColorVariantCode,
            cartId = cartId.value,
            sku = skuCode.value,
            quantity = skuQuantity
        )

        if (addedProductResult is Left) {
            // The fallback runs before the failure is returned, so the caller still receives the
            // original Left while the clear and re-add are dispatched as separate actions.
            addProductToAnonymousCartIfUserWasLoggedOut(actionDispatcher, action, ownerId, addedProductResult.value)
        }

        // Store the id of the cart the product was added to.
        if (addedProductResult is Right) {
            // Saves the id carried by the response cart rather than the id that was sent, so the
            // stored id follows whatever cart the shop returned.
            CartRepositoryImpl.saveCartId(appPreferences = appPreferences, cartId = addedProductResult.value.id)
        }

        val addProductResult = when (addedProductResult) {
            is Right -> addedProductResult.value
            is Left -> return addedProductResult
        }
        // Matches entries by SKU id against the requested SKU. If the entry list is null or
        // nothing matches, the result is null, and if the SKU appears in several entries the first
        // one wins.
        val addedProduct = addProductResult.entries?.firstOrNull { cartEntry ->
            cartEntry.product.sku?.id == skuCode.value
        }?.product
        // Reaching this branch means the shop reported success and the cart id is already saved,
        // yet the effect still returns a Left.
        if (addedProduct == null) {
            val failure = CartFailure.AddedProductNotInCart
            val errorMsg = "Product added to cart is not in cart: $failure"

            // Produces two lines, for example "Product added to cart is not in cart: <failure>"
            // followed by "Failure: <failure>". errorMsg is a non-blank literal, so its line is
            // always appended.
            val message = buildString {
                errorMsg.takeIf { it.isNotBlank() }?.let { appendLine(it) }
                append("Failure: $failure")
            }
            crashTracking.sendNonFatalError(FailureTrackingException(message, failure.throwable))

            return Left(failure)
        }

        val addProductEffectResult = AddProductEffectState.Result(
            cart = addProductResult,
            addedProduct = addedProduct,
        )

        // Runs only after the added product was found, so failed or mismatched adds are never
        // tracked.
        trackProductAdd(addProductEffectResult)

        return Right(addProductEffectResult)
    }

    /**
     * If adding the product failed as unauthorized while the user is no longer
     * logged in, the failure is reported, the cart is cleared and the same
     * product is dispatched to be added again.
     */
    private suspend fun addProductToAnonymousCartIfUserWasLoggedOut(
        actionDispatcher: suspend (action: CartAction, ownerId: String?) -> Unit,
        initialAction: CartAction.AddProduct,
        ownerId: String?,
        addProductFailure: Failure
    ) {
        // Both conditions are required. An Unauthorized failure while the user still counts as
        // logged in leaves the failure to the caller with no retry.
        if (addProductFailure is Failure.Unauthorized && initialAction.loginStatusProvider.isUserLoggedIn().not()) {
            val errorMsg = "Adding a product to the cart failed. " +
                    "User was not authorized. Failure: $addProductFailure"
            // Logs at info level with the failure's throwable, in addition to the non-fatal report
            // below.
            Timber.i(addProductFailure.throwable, errorMsg)
            val message = buildString {
                errorMsg.takeIf { it.isNotBlank() }?.let { appendLine(it) }
                append("Failure: $addProductFailure")
            }
            crashTracking.sendNonFatalError(FailureTrackingException(message, addProductFailure.throwable))

            // Clear what happened so far.
            actionDispatcher.invoke(CartAction.Clear, ownerId)

            // Now try again.
            val updatedAction = CartAction.AddProduct(
                initialAction.loginStatusProvider,
                initialAction.productColorVariantCode,
                initialAction.sku,
                initialAction.quantity
            )

            // Above we did clear so now add the same product again.
            actionDispatcher.invoke(updatedAction, ownerId)
        }
    }

    private fun trackProductAdd(addProductResult: AddProductEffectState.Result) {
        // Price, currency and id come from the matched product. Quantity is sent as 1 whatever
        // action.quantity was. Entries that map to null are dropped, and a null entry list becomes
        // an empty list.
        tracking.trackEvent(
            TrackingEvent.ProductAddedToCart(
                value = addProductResult.addedProduct.price.price.value,
                currency = addProductResult.addedProduct.price.price.currency.id.value,
                productId = addProductResult.addedProduct.id,
                quantity = 1,
                cart = addProductResult.cart.entries?.mapNotNull { cartEntry -> cartEntry.toTrackingCartItem() }.orEmpty()
            )
        )
    }
}

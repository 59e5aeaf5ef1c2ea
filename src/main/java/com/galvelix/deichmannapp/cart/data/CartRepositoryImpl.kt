/*
 * Implements the cart repository as an effect store. Public calls wrap their arguments in a
 * CartAction and pass it to dispatch or awaitEffect, createEffect builds the matching effect, and
 * reduce folds effect updates into the single CartState exposed as cartState. The count and entry
 * flows are derived from that state flow. Companion helpers read, create and save the cart id held
 * in AppPreferences without needing a repository instance.
 */
package com.galvelix.deichmannapp.cart.data

import arrow.core.Either
import arrow.core.raise.either
import com.galvelix.deichmannapp.cart.data.effects.AddProductEffect
import com.galvelix.deichmannapp.cart.data.effects.ClearCartEffect
import com.galvelix.deichmannapp.cart.data.effects.DeleteCouponEffect
import com.galvelix.deichmannapp.cart.data.effects.MergeCartEffect
import com.galvelix.deichmannapp.cart.data.effects.RedeemCouponEffect
import com.galvelix.deichmannapp.cart.data.effects.RemoveEntryEffect
import com.galvelix.deichmannapp.cart.data.effects.UpdateCartEffect
import com.galvelix.deichmannapp.cart.data.effects.UpdateEntryEffect
import com.galvelix.deichmannapp.cart.domain.ActualCartEffectState
import com.galvelix.deichmannapp.cart.domain.CartAction
import com.galvelix.deichmannapp.cart.domain.CartRepository
import com.galvelix.deichmannapp.cart.domain.CartState
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.di.DefaultDispatcher
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.FailureTrackingException
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.occ.bridge.android.commerce.model.CartEntry
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.sdk.models.CartId
import com.galvelix.sdk.models.SKU
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

/**
 * Starts from CartState(null), so the cart is null until an effect updates it. The two lambdas
 * report undelivered actions and effects as non-fatal errors. An action is named by its class, or
 * by the supplied string when the action is null.
 */
class CartRepositoryImpl(
    private val shopConnector: ShopConnector,
    private val appPreferences: AppPreferences,
    private val crashTracking: CrashTracking,
    private val tracking: Tracking,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher
) : EffectStore<CartAction, ActualCartEffectState<out CartAction, *>, CartState>(
    defaultDispatcher,
    CartState(null),
    EFFECT_STORE_LOG_TAG,
    EFFECT_STORE_COROUTINE_SCOPE_NAME,
    { action, actionToString ->
        crashTracking.sendNonFatalError(
            RuntimeException("CartAction was undelivered: ${action?.let { it::class.simpleName } ?: actionToString}")
        )
    },
    { effect ->
        crashTracking.sendNonFatalError(
            RuntimeException("CartEffect was undelivered: ${effect::class.simpleName}")
        )
    }
), CartRepository {

    // The when has no else branch, so a new CartAction subtype will not compile until it gets a
    // case here. Clear receives only preferences. Only AddProduct gets a callback into dispatch,
    // which lets it queue further cart actions under an owner id it chooses.
    override fun createEffect(
        effectId: String,
        ownerId: String?,
        action: CartAction
    ): Effect<out CartAction, *, *, CartState> = when (action) {
        is CartAction.Clear -> ClearCartEffect(
            effectId,
            ownerId,
            action,
            appPreferences
        )
        is CartAction.Update -> UpdateCartEffect(
            effectId,
            ownerId,
            action,
            appPreferences,
            shopConnector,
            tracking
        )
        is CartAction.RedeemCoupon -> RedeemCouponEffect(
            effectId,
            ownerId,
            action,
            appPreferences,
            shopConnector
        )
        is CartAction.DeleteCoupon -> DeleteCouponEffect(
            effectId,
            ownerId,
            action,
            appPreferences,
            shopConnector
        )
        is CartAction.UpdateEntry -> UpdateEntryEffect(
            effectId,
            ownerId,
            action,
            appPreferences,
            shopConnector
        )
        is CartAction.AddProduct -> AddProductEffect(
            effectId,
            ownerId,
            action,
            { newAction, operationOwnerId -> dispatch(newAction, operationOwnerId) },
            appPreferences,
            shopConnector,
            crashTracking,
            tracking
        )
        is CartAction.RemoveEntry -> RemoveEntryEffect(
            effectId,
            ownerId,
            action,
            appPreferences,
            shopConnector,
            tracking
        )
        is CartAction.MergeCart -> MergeCartEffect(
            effectId,
            ownerId,
            action,
            appPreferences,
            shopConnector,
            tracking
        )
    }

    // Reduction is delegated to reduceCartState, which receives the current state and one effect
    // state update and returns the next state.
    override fun reduce(
        state: CartState,
        effectStateUpdate: EffectStateUpdate<out CartAction, *, out ActualCartEffectState<out CartAction, *>>
    ): CartState = reduceCartState(state, effectStateUpdate)

    // Exposes the base store's stateFlow read-only, and the count and entry flows below are built
    // on it.
    override val cartState: StateFlow<CartState>
        get() = stateFlow

    // Counts cart entries rather than item quantities, so a cart with two entries yields 2 however
    // many units each holds. A null cart counts as 0, so this flow never emits null despite its
    // Int? type.
    override fun getProductsCountFlow(): Flow<Int?> = SpecialCountFlowMap(cartState)

    // Emits the entry with this id for each cart state, or null while the cart is missing or holds
    // no such entry.
    override fun cartEntryFlow(cartEntryId: String): Flow<CartEntry?> =
        CartEntryFlowMap(cartState, cartEntryId)

    // Unlike the await methods, this returns no Either, and callers follow the outcome through
    // cartState with effectOwnerId as the owner.
    override suspend fun addProductToCart(
        loginStatusProvider: CartRepository.LoginStatusProvider,
        productColorVariantCode: ProductIdentifier.ColorVariantCode,
        sku: SKU,
        quantity: Int,
        effectOwnerId: String
    ) {
        dispatch(
            CartAction.AddProduct(
                loginStatusProvider,
                productColorVariantCode,
                sku,
                quantity
            ),
            effectOwnerId
        )
    }

    override suspend fun removeEntryFromCart(
        cartEntryId: String,
        productColorVariantCode: ProductIdentifier.ColorVariantCode,
        sku: SKU,
        quantity: Int,
        effectOwnerId: String
    ) {
        dispatch(
            CartAction.RemoveEntry(
                cartEntryId,
                productColorVariantCode,
                sku,
                quantity
            ),
            effectOwnerId
        )
    }

    // This is the non-waiting counterpart of awaitUpdateCart, and both build the same Update
    // action from the login status provider.
    override suspend fun updateCart(
        loginStatusProvider: CartRepository.LoginStatusProvider,
        effectOwnerId: String
    ) {
        dispatch(
            CartAction.Update(loginStatusProvider),
            effectOwnerId
        )
    }

    // The Either from awaitEffect is returned unchanged. onLeft only adds a side effect that
    // reports the failure to crash tracking, with its throwable as the cause.
    override suspend fun awaitUpdateCart(
        loginStatusProvider: CartRepository.LoginStatusProvider,
        keepTerminalState: Boolean
    ): Either<Failure, CartState> =
        awaitEffect(CartAction.Update(loginStatusProvider), keepTerminalState)
            .onLeft { failure ->
                crashTracking.sendNonFatalError(
                    FailureTrackingException(
                        buildString {
                            "Update cart: Unhandled failure: $failure".ifBlank { null }?.let { appendLine(it) }
                            append("Failure: $failure")
                        },
                        failure.throwable
                    )
                )
            }

    // Unlike update and clear, a merge failure is returned without being reported to crash
    // tracking.
    override suspend fun awaitMergeCart(keepTerminalState: Boolean): Either<Failure, CartState> =
        awaitEffect(CartAction.MergeCart, keepTerminalState)

    // The owner id may be null here, while every other dispatching method in this class requires
    // one.
    override suspend fun clearCart(operationOwnerId: String?) {
        dispatch(
            CartAction.Clear,
            operationOwnerId
        )
    }

    // Awaits Clear without passing keepTerminalState, and reports a Left the same way
    // awaitUpdateCart does.
    override suspend fun awaitClearCart(): Either<Failure, CartState> =
        awaitEffect(CartAction.Clear)
            .onLeft { failure ->
                crashTracking.sendNonFatalError(
                    FailureTrackingException(
                        buildString {
                            "Clear cart: Unhandled failure: $failure".ifBlank { null }?.let { appendLine(it) }
                            append("Failure: $failure")
                        },
                        failure.throwable
                    )
                )
            }

    override suspend fun updateEntryInCart(
        cartEntryId: String,
        productColorVariantCode: ProductIdentifier.ColorVariantCode,
        sku: SKU,
        quantity: Int,
        effectOwnerId: String
    ) {
        dispatch(
            CartAction.UpdateEntry(
                cartEntryId,
                productColorVariantCode,
                sku,
                quantity,
            ),
            effectOwnerId
        )
    }

    // The coupon code goes into the action unchanged, and this method neither trims nor validates
    // it.
    override suspend fun redeemCoupon(
        couponCode: String,
        effectOwnerId: String
    ) {
        dispatch(
            CartAction.RedeemCoupon(couponCode),
            effectOwnerId
        )
    }

    override suspend fun deleteCoupon(
        voucherCode: String,
        effectOwnerId: String
    ) {
        dispatch(
            CartAction.DeleteCoupon(voucherCode),
            effectOwnerId
        )
    }

    companion object {
        /**
         * Both constants go to the EffectStore constructor as its log tag and coroutine scope
         * name.
         */
        private const val EFFECT_STORE_LOG_TAG = "CartRepositoryEffectStore"
        private const val EFFECT_STORE_COROUTINE_SCOPE_NAME = "CartRepositoryCoroutineScope"

        /**
         * Returns null when no cart id is stored, otherwise it wraps the stored string in CartId
         * without checking it.
         */
        @JvmStatic
        fun getLocalCartId(appPreferences: AppPreferences): CartId? =
            appPreferences.cartId.get()?.let(::CartId)

        // Uses the locally stored cart id, otherwise creates a new cart and stores its id.
        @JvmStatic
        suspend fun getOrCreateCartId(
            shopConnector: ShopConnector,
            appPreferences: AppPreferences
        ): Either<Failure, CartId> {
            // A missing id becomes a Left marker so the when below can branch on Either rather
            // than on null.
            val localCartId: Either<LocalCartNotPresent, CartId> =
                getLocalCartId(appPreferences)?.let { Either.Right(it) } ?: Either.Left(LocalCartNotPresent)
            return when (localCartId) {
                is Either.Left -> either {
                    Timber.d("No local cart id, creating a cart")
                    // For example, with no stored id a successful createCart yields the new id,
                    // that id is saved, and bind returns it. On failure the Left escapes the
                    // either block and nothing is saved.
                    shopConnector.createCart()
                        .map { it.id }
                        .onRight { saveCartId(appPreferences, it) }
                        .bind()
                }
                is Either.Right -> localCartId
            }
        }

        /**
         * A null cartId is passed straight through to the preference setter as null.
         */
        @JvmStatic
        suspend fun saveCartId(
            appPreferences: AppPreferences,
            cartId: CartId?
        ) {
            appPreferences.cartId.set(cartId?.value)
        }
    }
}

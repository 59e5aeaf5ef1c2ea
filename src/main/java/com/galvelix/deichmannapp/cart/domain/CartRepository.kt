/*
 * Declares the observable cart and the suspend operations that change it. Callers read cartState.
 * Most mutating calls take an effect owner id and return nothing, so their outcome appears only
 * through cartState. The await variants instead return Either, holding a Failure or the resulting
 * CartState. Merging exists only in its await form.
 */
package com.galvelix.deichmannapp.cart.domain

import arrow.core.Either
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import com.galvelix.deichmannapp.cart.data.EffectStoreEffectStateRemover
import com.galvelix.occ.bridge.android.commerce.model.CartEntry
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.sdk.models.SKU

interface CartRepository : EffectStoreEffectStateRemover {
    
    /**
     * A StateFlow always holds a value, so a new collector receives the latest CartState at once.
     */
    val cartState: StateFlow<CartState>

    suspend fun updateCart(loginStatusProvider: LoginStatusProvider, effectOwnerId: String)
    suspend fun awaitUpdateCart(
        loginStatusProvider: LoginStatusProvider,
        keepTerminalState: Boolean,
    ): Either<Failure, CartState>

    suspend fun addProductToCart(
        loginStatusProvider: LoginStatusProvider,
        productColorVariantCode: ProductIdentifier.ColorVariantCode,
        sku: SKU,
        quantity: Int,
        effectOwnerId: String,
    )
    
    /**
     * The owner id defaults to null, so unlike the other calls that return nothing, clearCart can
     * be called without one.
     */
    suspend fun clearCart(operationOwnerId: String? = null)
    suspend fun awaitClearCart(): Either<Failure, CartState>
    suspend fun awaitMergeCart(keepTerminalState: Boolean = false): Either<Failure, CartState>

    suspend fun updateEntryInCart(
        cartEntryId: String,
        productColorVariantCode: ProductIdentifier.ColorVariantCode,
        sku: SKU,
        quantity: Int,
        effectOwnerId: String,
    )

    /**
     * The element type is nullable, so collectors must handle a null entry.
     */
    fun cartEntryFlow(cartEntryId: String): Flow<CartEntry?>


    suspend fun removeEntryFromCart(
        cartEntryId: String,
        productColorVariantCode: ProductIdentifier.ColorVariantCode,
        sku: SKU,
        quantity: Int,
        effectOwnerId: String,
    )

    suspend fun redeemCoupon(couponCode: String, effectOwnerId: String)

    suspend fun deleteCoupon(voucherCode: String, effectOwnerId: String)

    /**
     * The count is nullable, so collectors must treat null separately from zero.
     */
    fun getProductsCountFlow(): Flow<Int?>

    /**
     * As a fun interface, it accepts a lambda, and passing it instead of a Boolean lets the
     * implementation ask whenever it needs the answer.
     */
    fun interface LoginStatusProvider {
        fun isUserLoggedIn(): Boolean
    }
}

/*
 * One-off outcomes the cart screen reports beside its content: a successful removal, or failures
 * of removal, undo, coupon deletion, refresh and load.
 */
package com.galvelix.deichmannapp.cart.presentation.model

import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.sdk.models.SKU

sealed class CartScreenEvent {

    /**
     * Records the variant, SKU and quantity of the removed entry; this SKU is the sdk type, not
     * ProductIdentifier.SKU.
     */
    data class RemoveFromCartSucceeded(
        val productColorVariantCode: ProductIdentifier.ColorVariantCode,
        val sku: SKU,
        val quantity: Int,
    ) : CartScreenEvent()

    data class RemoveFromCartFailed(val failure: Failure) : CartScreenEvent()

    data class UndoRemoveFromCartFailed(val failure: Failure) : CartScreenEvent()

    data class DeleteCouponFailed(val failure: Failure) : CartScreenEvent()

    /**
     * Unlike the other failures, it carries no Failure detail.
     */
    object CartRefreshFailed : CartScreenEvent()

    data class CartLoadFailed(val failure: Failure) : CartScreenEvent()

}

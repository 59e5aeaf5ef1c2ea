/*
 * Represents each cart operation as a value whose fields mirror the matching CartRepository call,
 * minus the owner id. This lets an operation be stored and compared as data, as in the effect
 * states that CartState types by CartAction.
 */
package com.galvelix.deichmannapp.cart.domain

import com.galvelix.deichmannapp.cart.data.Action
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.sdk.models.SKU

/**
 * Because the class is sealed, a when over CartAction can cover every subtype without an else
 * branch.
 */
sealed class CartAction : Action {
    data class Update(val loginStatusProvider: CartRepository.LoginStatusProvider) : CartAction()
    data class AddProduct(
        val loginStatusProvider: CartRepository.LoginStatusProvider,
        val productColorVariantCode: ProductIdentifier.ColorVariantCode,
        val sku: SKU,
        val quantity: Int,
    ) : CartAction()

    /**
     * Clear and MergeCart carry no arguments, so each is a single shared object.
     */
    object Clear : CartAction()
    object MergeCart : CartAction()

    data class UpdateEntry(
        val cartEntryId: String,
        val productColorVariantCode: ProductIdentifier.ColorVariantCode,
        val sku: SKU,
        val quantity: Int,
    ) : CartAction()

    data class RemoveEntry(
        val cartEntryId: String,
        val productColorVariantCode: ProductIdentifier.ColorVariantCode,
        val sku: SKU,
        val quantity: Int,
    ) : CartAction()

    data class RedeemCoupon(val couponCode: String) : CartAction()

    data class DeleteCoupon(val voucherCode: String) : CartAction()
}

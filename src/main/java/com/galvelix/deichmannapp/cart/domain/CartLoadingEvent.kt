/*
 * Cart loading event marking that one product, identified by its id, is being added or updated.
 */
package com.galvelix.deichmannapp.cart.domain

import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier

sealed class CartLoadingEvent {
    data class AddOrUpdateProduct(val productCode: ProductIdentifier.ProductId) : CartLoadingEvent()
}

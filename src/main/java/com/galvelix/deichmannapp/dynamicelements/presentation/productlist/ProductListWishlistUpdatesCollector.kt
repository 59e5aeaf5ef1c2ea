/*
 * Rebuilds a plain product list each time a new list of wishlist product ids arrives. Each product
 * is copied with its wishlist flag set and paired with no recommendation slot. The shown items are
 * capped when the list has a title or subtitle, and one ProductListLoadResult is emitted
 * downstream for each id list received. ProductListWishlistUpdatesFlow creates one of these for
 * each collection.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

import kotlinx.coroutines.flow.FlowCollector
import arrow.core.NonEmptyList

import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.sdk.models.ProductId

class ProductListWishlistUpdatesCollector<T>(private val downstream: FlowCollector<ProductListLoadResult>, private val products: NonEmptyList<Product>, private val productListType: ProductListType.ProductList, private val isLoyaltyPriceEnabled: Boolean, private val isLowestPriceEnabled: Boolean) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // At runtime the cast checks only that the value is a List, not the element type.
        val wishlistProductIds = value as List<ProductId>
        val modelSlotHeadTail = products.map { product ->
            val inWishlist = wishlistProductIds.any { it.value == product.id.id }
            // Plain lists carry no recommendation slot, so the slot id is always null.
            ProductAndRecoSlotId(product.copy(isOnWishlist = inWishlist), null)
        }
        // With a title or subtitle, at most 10 items are shown
        val listStateItems = modelSlotHeadTail.take(if (productListType.productList.hasTitleOrSubtitle) 10 else products.size).mapIndexed { index, (product, slotId) ->
            DynamicElementProductListListItem.Success(product = product, recoSlotId = slotId, position = index, isLoyaltyPriceEnabled = isLoyaltyPriceEnabled, isLowestPriceEnabled = isLowestPriceEnabled)
        }
        // The result holds every updated product but only the capped items. For example, 15
        // products with a title give 10 items and 15 models.
        ProductListLoadResult(productListType.elementId, DynamicElementProductListListUiState.Success(listStateItems), modelSlotHeadTail).run { downstream.emit(this) }
    }
}

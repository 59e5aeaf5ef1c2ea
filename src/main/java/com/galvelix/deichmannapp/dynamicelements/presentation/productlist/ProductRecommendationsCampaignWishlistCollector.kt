/*
 * Rebuilds a recommendations campaign list each time a new list of wishlist product ids arrives.
 * Each product is copied with its wishlist flag set and paired with the recommendation slot id of
 * its matching campaign reference. The shown items are capped when the list has a title or
 * subtitle, and one ProductListLoadResult is emitted downstream for each id list received.
 * ProductRecommendationsCampaignWishlistFlow creates one of these for each collection.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

import kotlinx.coroutines.flow.FlowCollector
import arrow.core.NonEmptyList

import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.sdk.models.ProductId

class ProductRecommendationsCampaignWishlistCollector<T>(private val downstream: FlowCollector<ProductListLoadResult>, private val products: NonEmptyList<Product>, private val productListType: ProductListType.ProductRecommendationsCampaign, private val isLoyaltyPriceEnabled: Boolean, private val isLowestPriceEnabled: Boolean) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // At runtime the cast checks only that the value is a List, not the element type.
        val wishlistProductIds = value as List<ProductId>
        val modelSlotHeadTail = products.map { product ->
            val inWishlist = wishlistProductIds.any { it.value == product.id.id }
            val updatedProduct = product.copy(isOnWishlist = inWishlist)
            // The search returns the first reference for which matchesId is true. With no match
            // the reference is null, and so is the slot id passed on.
            val productReference: ProductReference? = productListType.recommendationsTwoLineHeader.productRecommendations.find { updatedProduct.matchesId(it.productId) }
            ProductAndRecoSlotId(updatedProduct, productReference?.weldeVexRecommendationSlotId)
        }
        // With a title or subtitle, at most 10 items are shown
        val listStateItems = modelSlotHeadTail.take(if (productListType.hasTitleOrSubtitle) 10 else products.size).mapIndexed { index, (product, slotId) ->
            DynamicElementProductListListItem.Success(product = product, recoSlotId = slotId, position = index, isLoyaltyPriceEnabled = isLoyaltyPriceEnabled, isLowestPriceEnabled = isLowestPriceEnabled)
        }
        // Only the items are capped; the models list keeps every product together with its slot
        // id.
        ProductListLoadResult(productListType.elementId, DynamicElementProductListListUiState.Success(listStateItems), modelSlotHeadTail).run { downstream.emit(this) }
    }
}

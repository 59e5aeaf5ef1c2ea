package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

import com.galvelix.deichmannapp.dynamicelements.domain.interactors.DynamicCampaignUpdates
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.galvelix.deichmannapp.wishlist.domain.GetTempWishlistUpdates
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import app.billing.unwrapResult
import arrow.core.Either
import arrow.core.flatMap
import com.galvelix.occ.bridge.android.core.exception.Failure

/**
 * Loads the product recommendations of the given [productRecos], sends the results to the receiver collector.
 *
 * [productRecos] Product list type to load
 * [campaignUpdates] Use case to get campaign updates
 * [baseStore] Current base store
 * [reloadWeldeVexCampaign] Whether the Dynamic Yield campaign should be reloaded
 * [shopConnector] ShopConnector to load the products
 * [crashTracking] Crash tracking
 * [getWishlistUpdates] Use case to get wishlist updates
 * [isLoyaltyPriceEnabled] Whether loyalty price display is enabled
 * [isLowestPriceEnabled] Whether lowest price display is enabled
 */
internal suspend fun FlowCollector<ProductListLoadResult>.loadProductRecommendations(
    productRecos: ProductListType.ProductRecos,
    campaignUpdates: DynamicCampaignUpdates,
    baseStore: BaseStore?,
    reloadWeldeVexCampaign: Boolean,
    shopConnector: ShopConnector,
    crashTracking: CrashTracking,
    getWishlistUpdates: GetTempWishlistUpdates,
    isLoyaltyPriceEnabled: Boolean,
    isLowestPriceEnabled: Boolean
) {
    // Emit pending result for showing the quantity placeholder cards
    emit(
        createListLoadResult(
            elementId = productRecos.elementId,
            numberOfDisplayedItems = with(ProductListsViewModel) { productRecos.numberOfDisplayedProductItems(null) }
        )
    )

    // Load campaign
    val campaignResult = Either.catch {
        // Exceptions thrown while loading the campaign become a failed result instead of ending
        // the flow.
        ProductListsViewModel.loadCampaignForProductRecommendations(
            campaignUpdates, baseStore,
            productRecos.recoCampaign.campaign, reloadWeldeVexCampaign
        )
    }.mapLeft { Failure.Unhandled(it) }.unwrapResult()
    // Extract product references
    val productReferencesResult = campaignResult.flatMap {
        // Runs only when the campaign loaded; an earlier failure is passed through untouched.
        ProductListsViewModel.extractProductReferencesFromCampaign(
            campaign = it,
            recoCampaignName = productRecos.recoCampaign.campaign
        )
    }
    // Load products
    val loadProductListResult = productReferencesResult.flatMap {
        // Runs only when product references were extracted, so the first failure in the chain is
        // the one shown.
        ProductListsViewModel.loadProductListForProductRecommendations(
            productReferences = it,
            shopConnector = shopConnector,
            crashTracking = crashTracking
        )
    }
    // A failure in any of the three steps yields a single error state and no product data.
    val productListResultsFlow = loadProductListResult.fold(
        ifLeft = {
            flowOf(
                ProductListLoadResult(
                    productListElementId = productRecos.elementId,
                    productListUiState = DynamicElementProductListListUiState.Error(it),
                    products = null
                )
            )
        },
        ifRight = { (productReferences, products) ->
            if (products.isNotEmpty()) {
                // Only a non-empty list is observed for wishlist changes; the flow keeps emitting
                // as the wishlist changes.
                ProductListsViewModel.wishlistUpdatesFlowForProductRecommendations(
                    getWishlistUpdates = getWishlistUpdates,
                    products = products,
                    productReferences = productReferences,
                    productRecos = productRecos,
                    isLoyaltyPriceEnabled = isLoyaltyPriceEnabled,
                    isLowestPriceEnabled = isLowestPriceEnabled
                )
            } else flowOf(
                ProductListLoadResult(
                    productListElementId = productRecos.elementId,
                    productListUiState = DynamicElementProductListListUiState.Success(emptyList()),
                    products = null
                )
            )
        }
    )
    // Follows the placeholder emitted first, so collectors always see a pending state before the
    // outcome.
    emitAll(productListResultsFlow)
}

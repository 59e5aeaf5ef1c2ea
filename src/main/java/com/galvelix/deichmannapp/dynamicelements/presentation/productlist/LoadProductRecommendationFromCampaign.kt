package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.wishlist.domain.GetTempWishlistUpdates
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import timber.log.Timber
import arrow.core.toNonEmptyListOrNull

/**
 * Loads the product recommendations of the given [productListType] ([ProductListType.ProductRecommendationsCampaign]) via the OCC [shopConnector] and sends the results to the receiver collector.
 *
 * [productListType] Product list type to load
 * [shopConnector] ShopConnector to load the products
 * [getWishlistUpdates] Use case to get wishlist updates
 * [isLoyaltyPriceEnabled] Whether loyalty price display is enabled
 * [isLowestPriceEnabled] Whether lowest price display is enabled
 * [crashTracking] Crash tracking
 */
internal suspend fun FlowCollector<ProductListLoadResult>.loadProductRecommendationFromCampaign(
    productListType: ProductListType.ProductRecommendationsCampaign,
    shopConnector: ShopConnector,
    getWishlistUpdates: GetTempWishlistUpdates,
    isLoyaltyPriceEnabled: Boolean,
    isLowestPriceEnabled: Boolean,
    crashTracking: CrashTracking
) {
    // The placeholder count comes from the list type alone, since no products are loaded yet.
    val initialNumberOfItems = with(ProductListsViewModel) { productListType.numberOfDisplayedProductItems() }

    // Emit pending result for showing the quantity placeholder cards
    emit(createListLoadResult(productListType.elementId, initialNumberOfItems))

    // Load products from OCC ShopConnector and emit to Flow
    val parsedProductIds = productListType.recommendationsTwoLineHeader.productRecommendations.map { it.productId }
    // The result can carry failures and products at once, so both sides are read independently
    // below.
    val productsIor = shopConnector.getProductsForIdsIor(parsedProductIds)
    // Null when no product loaded; passed on as is so the results flow decides what to show.
    val products = productsIor.getOrNull()?.let { it.toNonEmptyListOrNull() }
    val generalError = productsIor.leftOrNull()?.let { it.toNonEmptyListOrNull() }
    // Each failure is tracked on its own as a non-fatal error; loading continues with whatever
    // products arrived.
    generalError?.forEach { failure ->
        val productError = RuntimeException(
            "Failure occurred during loading product list: $failure",
            failure.throwable
        )
        // The failure text is matched as a string, so a renamed failure type would silently take
        // the other branch.
        if (failure.toString().contains("ProductNotFound")) {
            Timber.w(productError)
        } else {
            Timber.e(productError)
        }
        crashTracking.sendNonFatalError(productError)
    }
    // Partial failures reach the UI together with the products through the general error.
    emitAll(
        ProductListsViewModel.productListResultsFlowForProductRecommendationFromCampaign(
            products = products,
            getWishlistUpdates = getWishlistUpdates,
            productListType = productListType,
            failures = generalError,
            isLoyaltyPriceEnabled = isLoyaltyPriceEnabled,
            isLowestPriceEnabled = isLowestPriceEnabled
        )
    )
}

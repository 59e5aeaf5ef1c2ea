/*
 * Loads a product list given by explicit product references and streams its load states. After a
 * loading placeholder, it requests all referenced products in one call whose result can hold
 * products and failures at once. Products are kept, and sold-out ones are dropped except for the
 * last-viewed-products list. Each failure is logged and reported to crash tracking. Non-empty
 * results go to ProductListsViewModel's wishlist-aware flow; otherwise a single Empty state is
 * emitted.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

import arrow.core.toNonEmptyListOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import timber.log.Timber
import arrow.core.NonEmptyList
import com.galvelix.deichmannapp.core.utils.isLastViewedProductsProductList
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.wishlist.domain.GetTempWishlistUpdates
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector

suspend fun loadProductList(
    collector: FlowCollector<ProductListLoadResult>,
    productListType: ProductListType.ProductList,
    shopConnector: ShopConnector,
    getWishlistUpdates: GetTempWishlistUpdates,
    isLoyaltyPriceEnabled: Boolean,
    isLowestPriceEnabled: Boolean,
    crashTracking: CrashTracking) {

    collector.emit(
        value = createListLoadResult(
            elementId = productListType.elementId,
            numberOfDisplayedItems = with(ProductListsViewModel) { productListType.numberOfDisplayedProductItems() }
        )
    )
    val productIdentifiers = productListType.productList.productReferences.map { ProductIdentifier.Any(it) }
    // The result is read both ways below, getOrNull for products and leftOrNull for failures, so a
    // partly failed load still shows the products that were found.
    val productsWrapped = shopConnector.getProductsForIdsIor(productIdentifiers)
    val all: NonEmptyList<Product>? = productsWrapped.getOrNull()?.let { it.toNonEmptyListOrNull() }.let {
        // Last-viewed lists keep sold-out products; every other list drops them, and if nothing
        // remains the list becomes null and ends as Empty.
        if (productListType.productList.isLastViewedProductsProductList()) it else {
            it?.let {
                it.filter { p -> !p.isSoldOut() }.toNonEmptyListOrNull()
            }
        }
    }

    productsWrapped.leftOrNull()?.let { failures ->
        failures.toNonEmptyListOrNull()?.forEach { failure ->
            val e = RuntimeException("Failure occurred during loading product list: $failure", failure.throwable)
            // Failures whose text mentions ProductNotFound are logged as warnings, others as
            // errors; both kinds are still sent to crash tracking.
            if (failure.toString().contains("ProductNotFound")) {
                Timber.w(e)
            } else {
                Timber.e(e)
            }
            crashTracking.sendNonFatalError(e)
        }
    }

    // Empty is used when no products remain, whether from a total failure, an empty response or
    // filtering.
    val flow: Flow<ProductListLoadResult> = all?.let {
        ProductListsViewModel.productsWithWishlistUpdatesFlowForProductList(
            getWishlistUpdates,
            it,
            productListType,
            isLoyaltyPriceEnabled,
            isLowestPriceEnabled,
        )
    }
        ?: flowOf(
            ProductListLoadResult(
                productListElementId = productListType.elementId,
                productListUiState = DynamicElementProductListListUiState.Empty,
                products = null
            )
        )
    collector.emitAll(flow)
}

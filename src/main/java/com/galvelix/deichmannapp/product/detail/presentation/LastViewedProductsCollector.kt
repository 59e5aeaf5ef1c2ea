/*
 * Renders the recently viewed products section of the product detail screen from each emitted list
 * state. It shows or hides the section, wires the more button, and pushes the state and header
 * into the view.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.view.View
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListListUiState
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListUiState
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListType
import kotlinx.coroutines.flow.FlowCollector

class LastViewedProductsCollector<T>(
    private val fragment: ProductDetailFragment,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is nullable, so a null emission is accepted and lands in the hidden branch. A
        // value of any other type throws ClassCastException.
        val newState = value as DynamicElementProductListUiState?

        // Only shown once the list has loaded with at least one product
        if (newState?.productListListUiState is DynamicElementProductListListUiState.Success &&
            newState
                .productListListUiState
                .productItems
                .isNotEmpty()
        ) {
            fragment.binding.lastViewedProducts.visibility = View.VISIBLE

            // For a ProductList type, the list's title is swapped for the recently viewed title,
            // so the more button's listener carries that title. Other types pass through
            // unchanged.
            val productListType =
                if (newState.productListType is ProductListType.ProductList) {
                    val modifiedProductList =
                        newState.productListType.productList.copy(
                            title = fragment.getString(R.string.pdp_recently_viewed_products_title),
                        )
                    newState.productListType.copy(
                        productList = modifiedProductList,
                    )
                } else {
                    newState.productListType
                }

            fragment.binding.lastViewedProducts.allButtonClickListener =
                MoreButtonClickListener(fragment, productListType)
        } else {
            fragment.binding.lastViewedProducts.visibility = View.GONE
        }

        // This runs on every emission, hidden ones included. The view always gets the latest state
        // and header, and the click and wishlist listeners are reassigned each time.
        fragment.binding.lastViewedProducts.setProductListUiState(newState)
        fragment.binding.lastViewedProducts.setHeader(
            title = fragment.getString(R.string.pdp_recently_viewed_products_title),
            subtitle = null,
            shouldShowAllButton = true,
            hasTitle = true,
        )
        fragment.binding.lastViewedProducts.productClickListener =
            ProductClickAdapter12(fragment.productListsViewModel)
        fragment.binding.lastViewedProducts.wishlistToggleListener =
            ProductWishlistToggleAdapter11(fragment.productListsViewModel)
    }
}

/*
 * Renders each emitted list state into the second similar-products section of the detail binding.
 * The section is shown only for a successful, non-empty list, and only then is its "show all"
 * button rewired. On every emission, shown or hidden, the state, header and item listeners are
 * then set again.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.view.View
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListListUiState
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListUiState
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListType
import kotlinx.coroutines.flow.FlowCollector

class SimilarProductsTwoCollector<T>(private val fragment: ProductDetailFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as DynamicElementProductListUiState?).let {
            // Null, non-Success or empty states, for example Success with zero items, hide the
            // section. Emitted values must be this state type or null, or the cast throws.
            if (it != null && it.productListListUiState is DynamicElementProductListListUiState.Success && it.productListListUiState.productItems.isNotEmpty()) {
                fragment.binding.similarProducts2.visibility = View.VISIBLE
                // The "show all" target carries the same title and subtitle as the section header
                fragment.binding.similarProducts2.allButtonClickListener = MoreButtonClickListener(
                    fragment,
                    if (it.productListType is ProductListType.ProductList) {
                        val productList = it.productListType.productList.copy(title = fragment.getString(R.string.pdp_similar_products_title_2), subtitle = fragment.getString(R.string.pdp_similar_articles_subtitle_2))
                        it.productListType.copy(productList = productList)
                    } else {
                        // Other list types reach the button unchanged, without the section's
                        // title.
                        it.productListType
                    }
                )
            } else {
                // Any earlier "show all" listener stays attached while the section is hidden.
                fragment.binding.similarProducts2.visibility = View.GONE
            }
        }
        // A null or failed state is passed on too, so the view always mirrors the latest emission.
        fragment.binding.similarProducts2.setProductListUiState(value as DynamicElementProductListUiState?)
        fragment.binding.similarProducts2.setHeader(fragment.getString(R.string.pdp_similar_products_title_2), fragment.getString(R.string.pdp_similar_articles_subtitle_2), true, true)
        // These listeners are rebuilt on each emission and forward to the fragment's shared
        // productListsViewModel.
        fragment.binding.similarProducts2.productClickListener = ProductClickForwarder(fragment.productListsViewModel)
        fragment.binding.similarProducts2.wishlistToggleListener = ProductWishlistToggleAdapter13(fragment.productListsViewModel)
    }
}

/*
 * Connects the cart screen's view-model streams to its views. The suspending collector shows or
 * hides the colored paragraph and routes its info and deeplink taps. The lifecycle observer sets
 * up the empty-cart recently-viewed carousel: its visibility, its title, its "all" action and its
 * item listeners. Both write to binding, so they need a live fragment view.
 * observeColoredParagraphBlock returns only when its flow completes.
 */
package com.galvelix.deichmannapp.cart.presentation

import android.view.View
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListListItem
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListListUiState
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductClickListener
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductWishlistToggleListener
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListType

/**
 * A null emission hides the block but keeps the last bound content; a non-null one shows it and
 * binds it again.
 */
internal suspend fun CartFragment.observeColoredParagraphBlock() {
    coloredParagraphViewModel.coloredParagraph.collect { uiState ->
        binding.coloredParagraph.visibility = uiState?.let { View.VISIBLE } ?: View.GONE

        uiState?.let {
            // Info text goes through toString, so any CharSequence works.
            binding.coloredParagraph.setColoredParagraph(
                coloredParagraph = it,
                infoClickAction = { infoText -> coloredParagraphViewModel.showInfoPage(CartRoute.ShowInfo(infoText.toString())) },
                deeplinkHandler = { deeplink -> coloredParagraphViewModel.showDeepLink(CartRoute.Deeplink(deeplink)) },
            )
        }
    }
}

internal fun CartFragment.observeLastViewedProductList() {
    viewModel.lastViewedProducts
        .observeInViewLifecycle { uiState ->
            with(binding.cartEmptyView.emptyCartLastViewedProducts) {
                // Only a Success state with at least one item shows the carousel. Null, other
                // states and an empty Success list hide it, but the steps after this branch still
                // run for them.
                if (uiState?.productListListUiState is DynamicElementProductListListUiState.Success &&
                    uiState.productListListUiState.productItems.isNotEmpty()
                ) {
                    visibility = View.VISIBLE

                    var productListWithTitle = uiState.productListType
                    // Only a ProductList gets the localized title, through data-class copies;
                    // other list types keep their own values.
                    if (productListWithTitle is ProductListType.ProductList) {
                        val productList = productListWithTitle.productList.copy(
                            title = getString(R.string.pdp_recently_viewed_products_title),
                        )

                        productListWithTitle = productListWithTitle.copy(productList = productList)
                    }

                    // This listener captures the retitled value. It is set only in this branch, so
                    // a hidden carousel keeps the listener from the last shown state.
                    allButtonClickListener = View.OnClickListener { viewModel.handleProductListMoreClick(productListWithTitle) }
                } else {
                    visibility = View.GONE
                }

                setProductListUiState(
                    state = uiState,
                )
                // The "all" action goes through allButtonClickListener above.
                setHeader(
                    title = getString(R.string.pdp_recently_viewed_products_title),
                    subtitle = null,
                    shouldShowAllButton = true,
                    hasTitle = true,
                )
                // A new listener object is made on each emission, forwarding the click to
                // viewModel.
                productClickListener = object : ProductClickListener {
                    override fun onProductClick(productListItem: DynamicElementProductListListItem.Success, sharedElement: Pair<View, String>) =
                        viewModel.handleProductClick(productListItem, sharedElement)
                }
                wishlistToggleListener = object : ProductWishlistToggleListener {
                    override fun onWishlistToggle(productListItem: DynamicElementProductListListItem.Success, isOnWishlist: Boolean) =
                        viewModel.handleProductWishlistButtonClick(productListItem, isOnWishlist)
                }
            }
        }
}

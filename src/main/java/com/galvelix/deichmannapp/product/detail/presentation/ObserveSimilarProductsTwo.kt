/*
 * Feeds the second similar-products section, passing states to SimilarProductsTwoCollector only
 * while the view lifecycle is at least minState.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.galvelix.deichmannapp.core.presentation.BaseFragment
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListUiState
import kotlinx.coroutines.flow.Flow

suspend fun Flow<DynamicElementProductListUiState?>.observeSimilarProductsTwo(fragment: BaseFragment, minState: Lifecycle.State, detailFragment: ProductDetailFragment) {
    // The lifecycle comes from fragment and the views from detailFragment; this suspends until the
    // flow ends or the caller is cancelled.
    flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, minState).collect(SimilarProductsTwoCollector(detailFragment))
}

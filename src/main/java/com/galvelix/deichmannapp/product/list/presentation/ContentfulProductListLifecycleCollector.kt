/*
 * Collects nullable ContentfulProductListData only while the fragment's view lifecycle is at least
 * minActiveState. Each value is handed to a ContentfulProductListCollector, which feeds the
 * navigation-slot flag, banner and filter tags into the view model.
 */
package com.galvelix.deichmannapp.product.list.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.galvelix.deichmannapp.categories.presentation.model.ContentfulProductListData
import com.galvelix.deichmannapp.core.presentation.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ContentfulProductListLifecycleCollector(
    private val flow: Flow<ContentfulProductListData?>,
    private val baseFragment: BaseFragment,
    private val minActiveState: Lifecycle.State,
    private val fragment: ProductListFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes or the coroutine is cancelled, and pauses delivery
        // while the view is below minActiveState.
        flow.flowWithLifecycle(baseFragment.viewLifecycleOwner.lifecycle, minActiveState)
            .collect(ContentfulProductListCollector(fragment))
    }
}

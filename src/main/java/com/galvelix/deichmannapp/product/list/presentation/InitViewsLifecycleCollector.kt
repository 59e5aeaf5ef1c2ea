/*
 * Runs InitViewsCollector over an untyped flow only while the fragment's view lifecycle is at
 * least minActiveState.
 */
package com.galvelix.deichmannapp.product.list.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.galvelix.deichmannapp.core.presentation.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class InitViewsLifecycleCollector(
    private val flow: Flow<Any?>,
    private val baseFragment: BaseFragment,
    private val minActiveState: Lifecycle.State,
    private val fragment: ProductListFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends the caller until the flow completes or is cancelled; upstream collection stops
        // below minActiveState and restarts once it is reached.
        flow.flowWithLifecycle(baseFragment.viewLifecycleOwner.lifecycle, minActiveState)
            .collect(InitViewsCollector(fragment))
    }
}

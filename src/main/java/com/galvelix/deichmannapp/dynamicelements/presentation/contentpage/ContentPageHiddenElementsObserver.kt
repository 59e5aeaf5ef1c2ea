/*
 * Collects a map flow only while the fragment's view lifecycle is at least minActiveState, sending
 * each emission to a ContentPageHiddenElementsCollector.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage

import kotlinx.coroutines.flow.Flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

import com.galvelix.deichmannapp.core.presentation.BaseFragment

class ContentPageHiddenElementsObserver(
    private val flow: Flow<Map<*, *>>,
    private val baseFragment: BaseFragment,
    private val minActiveState: Lifecycle.State,
    private val fragment: ContentPageFragment
) {
    suspend fun observe() {
        // Call this only once the view exists, because viewLifecycleOwner throws before that; it
        // suspends until the flow ends or is cancelled.
        flow.flowWithLifecycle(baseFragment.viewLifecycleOwner.lifecycle, minActiveState)
            .collect(ContentPageHiddenElementsCollector(fragment))
    }
}

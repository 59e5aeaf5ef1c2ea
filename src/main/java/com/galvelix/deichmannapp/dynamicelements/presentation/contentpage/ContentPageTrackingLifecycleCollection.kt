/*
 * Reports each content id from the given flow as a content page view, collecting only while the
 * host fragment's view lifecycle is at least minActiveState.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage

import kotlinx.coroutines.flow.Flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

import com.galvelix.deichmannapp.core.presentation.BaseFragment

internal class ContentPageTrackingLifecycleCollection
constructor(
    private val flow: Flow<String>,
    private val baseFragment: BaseFragment,
    private val minActiveState: Lifecycle.State,
    private val fragment: ContentPageFragment
) {
    suspend fun collect() {
        // The fragment's view lifecycle must exist when this is called.
        flow.flowWithLifecycle(baseFragment.viewLifecycleOwner.lifecycle, minActiveState)
            .collect(ContentTrackingCollector(fragment))
    }
}

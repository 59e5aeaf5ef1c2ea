/*
 * Collects one-time events while the host fragment's view lifecycle allows it, and hands each
 * event to a ContentPageEventCollector that acts on the content page fragment.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage

import kotlinx.coroutines.flow.Flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

import com.galvelix.deichmannapp.core.presentation.BaseFragment
import com.galvelix.occ.bridge.android.core.OneTimeEvent

/**
 * Lifecycle-aware collection of content page events for {@link ContentPageFragment}
 */
internal class ContentPageEventLifecycleCollection
constructor(
    private val flow: Flow<OneTimeEvent<*>>,
    private val baseFragment: BaseFragment,
    private val minActiveState: Lifecycle.State,
    private val fragment: ContentPageFragment
) {
    suspend fun collect() {
        // The upstream is collected only while the view lifecycle is at least minActiveState, and
        // collection restarts each time the lifecycle climbs back to that state.
        flow.flowWithLifecycle(
            baseFragment.viewLifecycleOwner.lifecycle,
            minActiveState
        )
            .collect(ContentPageEventCollector(fragment))
    }
}

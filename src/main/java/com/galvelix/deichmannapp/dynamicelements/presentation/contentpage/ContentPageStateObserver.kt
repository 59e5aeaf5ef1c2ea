/*
 * Ties a ContentPageState flow to the fragment's view lifecycle: flowWithLifecycle stops upstream
 * collection when the lifecycle drops below minActiveState and restarts it when it rises again.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage

import kotlinx.coroutines.flow.Flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

import com.galvelix.deichmannapp.contentful.presentation.model.ContentPageState
import com.galvelix.deichmannapp.core.presentation.BaseFragment

class ContentPageStateObserver(
    private val flow: Flow<ContentPageState>,
    private val baseFragment: BaseFragment,
    private val minActiveState: Lifecycle.State,
    private val fragment: ContentPageFragment
) {
    suspend fun observe() {
        // Run from a coroutine after the view is created; each state reaches render.
        flow.flowWithLifecycle(baseFragment.viewLifecycleOwner.lifecycle, minActiveState)
            .collect(ContentPageStateCollector(fragment))
    }
}

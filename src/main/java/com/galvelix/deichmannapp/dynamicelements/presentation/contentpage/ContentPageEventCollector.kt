/*
 * Reacts to one-time content page events by showing an error snackbar when loading fails, or by
 * reloading the product lists after a refresh.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage

import kotlinx.coroutines.flow.FlowCollector

import com.galvelix.deichmannapp.core.presentation.error.showErrorSnackbar
import com.galvelix.occ.bridge.android.core.OneTimeEvent

internal class ContentPageEventCollector<T>(private val fragment: ContentPageFragment) :
        FlowCollector<T> {
    override suspend fun emit(value: T) {
        val event = value as OneTimeEvent<*>
        // Peeking first leaves events of other types unconsumed.
        if (event.peekContent() is ContentPageEvent) {
            (event.tryHandling() as ContentPageEvent?)?.let {
                when (it) {
                    is ContentPageEvent.ContentPageLoadFailed -> {
                        fragment.binding.root.showErrorSnackbar(fragment.snackbar, it.failure)
                    }
                    ContentPageEvent.ContentPageRefreshCompleted -> {
                        fragment.productListsViewModel.reloadLists()
                    }
                }
            }
        }
    }
}

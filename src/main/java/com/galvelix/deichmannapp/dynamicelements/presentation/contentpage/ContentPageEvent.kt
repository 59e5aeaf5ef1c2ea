/*
 * Models content page events: a failed load carrying its Failure, or a finished refresh.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage

import com.galvelix.occ.bridge.android.core.exception.Failure

/**
 * Sealed, so an exhaustive when must handle both events.
 */
sealed class ContentPageEvent {
    data class ContentPageLoadFailed(val failure: Failure) : ContentPageEvent()
    object ContentPageRefreshCompleted : ContentPageEvent()
}

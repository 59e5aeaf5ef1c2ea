package com.galvelix.deichmannapp.core.domain

import state.ObservableState

interface PlayStoreReviewRepository {

    /**
     * Emits ShowReviewRequest when a review prompt should be shown.
     */
    val playStoreReviewState: ObservableState

    fun onNewOrder()
    /**
     * Called once the prompt has been dealt with.
     */
    fun reviewHandled()

    object ShowReviewRequest
}

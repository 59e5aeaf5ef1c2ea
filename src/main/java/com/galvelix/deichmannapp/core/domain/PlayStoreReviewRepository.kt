/*
 * Exposes review prompts as a shared flow of one-time ShowReviewRequest events, with hooks for new
 * orders and handled reviews.
 */
package com.galvelix.deichmannapp.core.domain

import com.galvelix.occ.bridge.android.core.OneTimeEvent
import kotlinx.coroutines.flow.SharedFlow

interface PlayStoreReviewRepository {

    val playStoreReviewState: SharedFlow<OneTimeEvent<ShowReviewRequest>>

    fun onNewOrder()
    fun reviewHandled()

    object ShowReviewRequest
}

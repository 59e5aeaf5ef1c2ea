/*
 * Snapshot of the stored review counters that the request criteria check.
 */
package com.galvelix.deichmannapp.core.data

import java.time.LocalDate

data class PlayStoreReviewState(
    val amountOfOrders: Int = 0,
    val lastReviewRequestDate: LocalDate? = null,
    val lastReviewRequestOrderNumber: Int = 0,
)

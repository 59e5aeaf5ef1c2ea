/*
 * Single opening slot with start and end as plain strings; their format is not checked here.
 */
package com.galvelix.sdk.models

data class OpeningHourEntrySlot(
    val from: String,
    val to: String,
)

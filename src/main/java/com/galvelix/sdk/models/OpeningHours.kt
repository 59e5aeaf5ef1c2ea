/*
 * Pairs one store's identifier with its list of opening-hour entries.
 */
package com.galvelix.sdk.models

public data class OpeningHours(
    val storeId: StoreId,
    val entries: List<OpeningHourEntry>,
)

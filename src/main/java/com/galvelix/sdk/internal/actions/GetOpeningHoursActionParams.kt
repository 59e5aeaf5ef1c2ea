/*
 * Input for the opening-hours lookup, where refresh forces a remote sync.
 */
package com.galvelix.sdk.internal.actions

import com.galvelix.sdk.models.StoreId

internal data class GetOpeningHoursActionParams(
    val storeId: StoreId,
    val refresh: Boolean
)

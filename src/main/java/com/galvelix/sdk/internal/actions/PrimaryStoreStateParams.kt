/*
 * Wraps a single StoreId as the parameter object for an action.
 */
package com.galvelix.sdk.internal.actions

import com.galvelix.sdk.models.StoreId

internal data class PrimaryStoreStateParams(
    val storeId: StoreId,
)

/*
 * Pairs a store id with a favorite flag for that store.
 */
package com.galvelix.sdk.internal.actions

import com.galvelix.sdk.models.StoreId

internal data class FavoriteStoreStateParams(val storeId: StoreId, val isFavorite: Boolean)

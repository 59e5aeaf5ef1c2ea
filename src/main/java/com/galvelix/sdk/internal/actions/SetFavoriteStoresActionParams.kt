package com.galvelix.sdk.internal.actions

import com.galvelix.sdk.models.Store

/**
 * Action parameter for [SetFavoriteStoresAction].
 * @param favorites The new favorites.
 */
internal data class SetFavoriteStoresActionParams(
    val favorites: List<Store>,
)

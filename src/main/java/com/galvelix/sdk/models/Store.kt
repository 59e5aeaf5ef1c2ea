package com.galvelix.sdk.models

/**
 * Store data
 *
 * @property id identifier of the store
 * @property name display name of the store
 * @property address address of the store
 * @property coordinates coordinates of the store
 * @property state current state of the store
 */
data class Store(
    val id: StoreId,
    val name: String,
    val address: Address.Store,
    val coordinates: Coordinates,
    val state: StoreState,
    internal val vkst: String,
    val isFavorite: Boolean
)

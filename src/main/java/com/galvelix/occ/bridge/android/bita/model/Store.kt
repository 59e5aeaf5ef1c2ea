/*
 * Holds a store's location, address and contact data, plus an optional distance and favourite
 * timestamp.
 */
package com.galvelix.occ.bridge.android.bita.model

data class Store(
    val storeId: String,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val locality: String,
    val streetAddress: String,
    val streetAddressSuffix: String? = null,
    val zipCode: String,
    val phoneCode: String?,
    val phoneNumber: String?,
    val distanceKm: Double? = null,
    val favoriteTimestamp: Long? = null
) {
    /**
     * Computed once from favoriteTimestamp. Because it is declared outside the constructor, it is
     * left out of equals and toString.
     */
    val isFavorite = favoriteTimestamp != null
}

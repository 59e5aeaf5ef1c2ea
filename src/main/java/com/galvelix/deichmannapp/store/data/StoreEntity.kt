/*
 * Room table row holding one store's identity, coordinates, address and phone parts, keyed by
 * storeId, with a nullable favoriteTimestamp.
 */
package com.galvelix.deichmannapp.store.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class StoreEntity(
    @PrimaryKey val storeId: String,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val streetAddress: String,
    val streetAddressSuffix: String?,
    val zipCode: String,
    val locality: String,
    val phoneCode: String?,
    val phoneNumber: String?,
    val favoriteTimestamp: Long?,
)

/*
 * Converts between Room entities, SDK store models and the domain Store and Place types, computing
 * a distance only when a starting coordinate pair is given.
 */
package com.galvelix.deichmannapp.store.domain

import com.galvelix.deichmannapp.store.data.PlaceEntity
import com.galvelix.deichmannapp.store.data.StoreEntity
import com.galvelix.deichmannapp.store.domain.model.Place
import com.galvelix.deichmannapp.store.domain.model.distanceTo
import com.galvelix.occ.bridge.android.bita.model.Store

/**
 * Field-for-field copy; the caller supplies distanceKm because the entity stores none.
 */
internal fun StoreEntity.toStore(distanceKm: Double? = null): Store = Store(
    storeId = storeId,
    name = name,
    latitude = latitude,
    longitude = longitude,
    locality = locality,
    streetAddress = streetAddress,
    streetAddressSuffix = streetAddressSuffix,
    zipCode = zipCode,
    phoneCode = phoneCode,
    phoneNumber = phoneNumber,
    distanceKm = distanceKm,
    favoriteTimestamp = favoriteTimestamp,
)

/**
 * Overload for a coordinate pair, where a null starting point gives a null distanceKm instead of a
 * computed one.
 */
internal fun StoreEntity.toStore(startingPoint: Pair<Double, Double>?): Store {
    val distanceKm = startingPoint?.let {
        it.distanceTo(latitude to longitude)
    }
    return toStore(distanceKm)
}

/**
 * Uses the same rule as the entity overload (null start gives null), applied to the SDK model's
 * nested coordinates.
 */
internal fun com.galvelix.sdk.models.Store.calculateDistance(startingPoint: Pair<Double, Double>?): Double? {
    return startingPoint?.let { startingPoint.distanceTo(coordinates.latitude to coordinates.longitude) }
}

/**
 * Missing street parts become empty strings, so a store with neither name nor number gets a single
 * space as streetAddress. A null zip code or city becomes empty, and phoneCode is always null.
 */
internal fun com.galvelix.sdk.models.Store.toEntity(favoriteTimestamp: Long? = null) = StoreEntity(
    storeId = id.value,
    name = name,
    latitude = coordinates.latitude,
    longitude = coordinates.longitude,
    streetAddress = "${address.streetName ?: ""} ${address.streetNumber ?: ""}",
    streetAddressSuffix = address.additional,
    zipCode = address.zipCode ?: "",
    locality = address.city ?: "",
    phoneCode = null,
    phoneNumber = address.phone,
    favoriteTimestamp = favoriteTimestamp,
)

internal fun PlaceEntity.toPlace() = Place(
    placeId = placeId,
    name = name,
    latitude = latitude,
    longitude = longitude,
    address = address,
)

/**
 * The caller supplies savedAtMillis, the only field that Place does not carry.
 */
internal fun Place.toPlaceEntity(savedAtMillis: Long) = PlaceEntity(
    placeId = placeId,
    name = name,
    latitude = latitude,
    longitude = longitude,
    address = address,
    savedAtMillis = savedAtMillis,
)

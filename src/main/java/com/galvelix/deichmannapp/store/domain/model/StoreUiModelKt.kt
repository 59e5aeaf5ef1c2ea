/*
 * Converts between the SDK store, the OCC bridge store and StoreUiModel, and derives address text
 * and a coordinate pair. The SDK path fills a missing city, street or zip with empty strings and
 * computes distance from an optional start point. The OCC path copies the stored distance.
 * Favorited carries a timestamp, and toStore turns both other states into null, so an OCC round
 * trip loses Unfavorited.
 */
@file:JvmName("StoreUiModelKt")

package com.galvelix.deichmannapp.store.domain.model

import android.content.Context
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.store.domain.calculateDistance
import com.galvelix.sdk.models.Store
import com.galvelix.occ.bridge.android.bita.model.Store as OccStore

/**
 * A favorite SDK store gets timestamp 0, and phoneCode is always empty.
 */
fun Store.toStoreUiModel(startingPoint: Pair<Double, Double>?) =
  StoreUiModel(
    storeId = id.value,
    name = name,
    latitude = coordinates.latitude,
    longitude = coordinates.longitude,
    locality = address.city ?: "",
    streetAddress = address.streetName ?: "",
    streetAddressSuffix = address.streetNumber,
    zipCode = address.zipCode ?: "",
    phoneCode = "",
    phoneNumber = address.phone,
    distanceKm = calculateDistance(startingPoint),
    favoriteStateUiModel = if (this.isFavorite) FavoriteStateUiModel.Favorited(0L) else FavoriteStateUiModel.NotFavorited,
  )

/**
 * Any non-null favoriteTimestamp, converted with toLong, means Favorited.
 */
fun OccStore.toStoreUiModel() =
  StoreUiModel(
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
    favoriteStateUiModel = favoriteTimestamp
      ?.let { FavoriteStateUiModel.Favorited(it.toLong()) }
      ?: FavoriteStateUiModel.NotFavorited,
  )

/**
 * Trimmed street on the first line, with zip and locality joined by a second format; suffix and
 * phone are left out.
 */
fun StoreUiModel.addressText(context: Context) =
  context.getString(
    R.string.store_address_two_lines,
    streetAddress.trim(),
    context.getString(
      R.string.store_address_two_chunks,
      zipCode,
      locality,
    )
  )

val StoreUiModel.coordinates
  get() = latitude to longitude

fun StoreUiModel.toStore() =
  OccStore(
    latitude = latitude,
    longitude = longitude,
    streetAddress = streetAddress,
    streetAddressSuffix = streetAddressSuffix,
    phoneCode = phoneCode,
    phoneNumber = phoneNumber,
    storeId = storeId,
    name = name,
    zipCode = zipCode,
    locality = locality,
    distanceKm = distanceKm,
    favoriteTimestamp = favoriteStateUiModel.let {
      when (it) {
        is FavoriteStateUiModel.Favorited -> it.favoriteTimestamp
        FavoriteStateUiModel.NotFavorited -> null
        is FavoriteStateUiModel.Unfavorited -> null
      }
    },
  )

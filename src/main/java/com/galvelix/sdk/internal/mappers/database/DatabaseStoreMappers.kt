/*
 * Maps stored store rows into the SDK's Store model, either singly or as a StoreList, and folds
 * the stored state into the two-valued public StoreState.
 */
package com.galvelix.sdk.internal.mappers.database

import com.galvelix.sdk.internal.database.models.DatabaseStore
import com.galvelix.sdk.internal.database.models.DatabaseStoreState
import com.galvelix.sdk.models.Address
import com.galvelix.sdk.models.Coordinates
import com.galvelix.sdk.models.Store
import com.galvelix.sdk.models.StoreId
import com.galvelix.sdk.models.StoreList
import com.galvelix.sdk.models.StoreState

/**
 * Flat address columns are grouped into an Address.Store, latitude and longitude go into
 * Coordinates, and the numeric id becomes its string form for StoreId.
 */
internal fun DatabaseStore.toStore(): Store {
    return Store(
        id = StoreId(id.toString()),
        vkst = vkst,
        name = name,
        state = state.toStoreState(),
        address = Address.Store(
            streetName = street,
            city = city,
            zipCode = zipCode,
            country = country,
            phone = phone,
            additional = additional
        ),
        coordinates = Coordinates(
            latitude = latitude,
            longitude = longitude
        ),
        isFavorite = isFavorite
    )
}

internal fun List<DatabaseStore>.toStoreList(): StoreList {
    return StoreList(
        items = this.map { databaseStore ->
            databaseStore.toStore()
        }
    )
}

/**
 * Pending transitions collapse into their target state, so WILL_BE_OPENED reads as OPEN and
 * WILL_BE_CLOSED as CLOSED. The when is exhaustive over the enum, so any new stored state must be
 * mapped here before the code compiles.
 */
private fun DatabaseStoreState.toStoreState(): StoreState {
    return when (this) {
        DatabaseStoreState.OPEN, DatabaseStoreState.WILL_BE_OPENED -> {
            StoreState.OPEN
        }
        DatabaseStoreState.CLOSED, DatabaseStoreState.WILL_BE_CLOSED -> {
            StoreState.CLOSED
        }
    }
}

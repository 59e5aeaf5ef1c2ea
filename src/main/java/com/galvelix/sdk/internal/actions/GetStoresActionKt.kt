/*
 * Store list helpers: wrap mapped database stores in a Right, and filter a store result by a text
 * query.
 */
package com.galvelix.sdk.internal.actions

import arrow.core.Either.Left
import arrow.core.Either
import arrow.core.Either.Right

import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.database.models.DatabaseStore
import com.galvelix.sdk.internal.mappers.database.toStoreList
import com.galvelix.sdk.models.StoreList

private const val CHUNKED_SIZE = 100



/**
 * Maps database rows to a StoreList and always wraps the result as a success.
 */
internal fun List<DatabaseStore>.toRight() = Right(toStoreList())

// Sorts the stores by id and keeps those whose name or address contains the query, ignoring case
fun Either<Failure, StoreList>.search(query: String? = null): Either<Failure, StoreList> = when (this) {
    is Right -> {
    val stores = value
    // A null or empty query keeps every store, although the stores are still sorted by id.
    val searchQuery = query?.lowercase().orEmpty()
        val filteredItems = stores.items.sortedBy { it.id.asInt() }.filter { store ->
            if (searchQuery.isEmpty()) return@filter true

            // Null address fields become empty text, so they never match a non-empty query; for
            // example, query "Main" matches the street "main st".
            store.name.lowercase().contains(searchQuery) ||
                    store.address.city.orEmpty().lowercase().contains(searchQuery) ||
                    store.address.streetName.orEmpty().lowercase().contains(searchQuery) ||
                    store.address.additional.orEmpty().lowercase().contains(searchQuery) ||
                    store.address.zipCode.orEmpty().lowercase().contains(searchQuery)
        }


        Right(StoreList(filteredItems))
    }

    is Left -> this
}

/*
 * Keeps an in-memory store of carts keyed by cart id and reconciles each server response with the
 * cached copy before storing it. fetch looks the id up and calls the supplied fetcher. It then
 * passes the result through merge, which writes the merged cart back. Merging keeps the server's
 * cart and entries but carries local entry ids over, so entries keep their local identity across
 * fetches. A CartFailure.NotFound clears the cached cart, while other failures leave it untouched.
 */
package com.galvelix.sdk.internal.scayle.caches

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.galvelix.sdk.failures.CartFailure
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.caches.Cache
import com.galvelix.sdk.internal.caches.CacheStore
import com.galvelix.sdk.models.Cart
import com.galvelix.sdk.models.CartEntry
import com.galvelix.sdk.models.CartEntryId
import com.galvelix.sdk.models.CartId

internal class ScayleCartCache(
    preload: Map<CartId, Cart> = emptyMap(),
) : CacheStore<CartId, Cart>(preload), Cache<CartId, Cart> {

    /**
     * Merge the localCart with the remoteCart
     * @param localCart local cart
     * @param remoteCart remote cart
     *
     * @return the cart containing the servers source of truth
     */
    private fun merge(
        localCart: Cart?,
        remoteCart: Cart,
    ): Cart {
        // With nothing cached the remote cart is stored and returned unchanged.
        if (localCart == null) {
            write(remoteCart.id, remoteCart)
            return remoteCart
        }

        // When set, this id goes to the newly added entry and is removed from surplus local
        // entries.
        val actionableEntryId = remoteCart.actionableEntryId
        val localCartEntries = localCart.entries
        val remoteCartEntries = remoteCart.entries

        // find entries with differnt IDs
        val localEntryIds = localCartEntries.map { it.remoteId }.toSet()
        val remoteEntryIds = remoteCartEntries.map { it.remoteId }.toSet()

        // These are local entries whose remoteId is gone from the server, and below are remote
        // entries the local cart has never seen.
        val deletedLocalEntries = localCartEntries.filter { it.remoteId !in remoteEntryIds }
        val addedRemoteEntries = remoteCartEntries.filter { it.remoteId !in localEntryIds }

        val resolvedLocalEntries = localEntryIds.map { uniqueId ->
            val localEntriesForUniqueId = localCartEntries.filter { it.remoteId == uniqueId }
            val localEntryCount = localEntriesForUniqueId.size

            val matchingRemoteEntriesForUniqueId = remoteCartEntries.filter { it.remoteId == uniqueId }
            val remoteEntryCount = matchingRemoteEntriesForUniqueId.size

            val deletedLocalEntry = deletedLocalEntries.find { it.remoteId == uniqueId }

            when {
                // Equal counts pair entries by position, so each remote entry takes the local id
                // at the same index; two local and two remote entries with remoteId R get the ids
                // of local[0] and local[1].
                localEntryCount == remoteEntryCount -> {
                    matchingRemoteEntriesForUniqueId.mapIndexed { index, cartItemEntry ->

                        val localEntry = localEntriesForUniqueId[index]
                        cartItemEntry.copy(id = localEntry.id)
                    }
                }
                // This is reached only when the remoteId has vanished remotely. An added remote
                // entry with the same product parentId replaces it and keeps the local id; with no
                // such entry the group is dropped.
                deletedLocalEntry != null -> {
                    val replacementProduct = addedRemoteEntries.find {
                        it.product.parentId == deletedLocalEntry.product.parentId
                    }
                    listOfNotNull(replacementProduct?.copy(id = deletedLocalEntry.id))
                }

                remoteEntryCount > localEntryCount -> {
                    val newEntries = mutableListOf<CartEntry>()
                    // The local entries are kept and only the extra remote ones are appended; with
                    // 1 local and 3 remote, remote indices 1 and 2 are added.
                    for (i in localEntriesForUniqueId.lastIndex + 1..matchingRemoteEntriesForUniqueId.lastIndex) {
                        newEntries.add(matchingRemoteEntriesForUniqueId[i])
                    }
                    localEntriesForUniqueId + newEntries
                }

                localEntryCount > remoteEntryCount -> {
                    // With an actionable id the local entries stay minus that one; otherwise the
                    // server's shorter list is used.
                    if (actionableEntryId != null) {
                        localEntriesForUniqueId.filter { it.id != actionableEntryId }
                    } else {
                        matchingRemoteEntriesForUniqueId
                    }
                }

                else -> emptyList()
            }
        }.flatten()

        // Entries already used as replacements are skipped, and only the first remaining added
        // entry is placed at the front.
        val firstAddedRemoteEntry = addedRemoteEntries.find { addedRemoteEntry ->
            addedRemoteEntry.remoteId !in resolvedLocalEntries.map { it.remoteId }
        }
        val cart = remoteCart.copy(
            entries = listOfNotNull(
                firstAddedRemoteEntry?.let {
                    if (actionableEntryId != null) {
                        it.copy(id = actionableEntryId)
                    } else {
                        it
                    }
                },
            ) + resolvedLocalEntries,
        )
        write(cart.id, cart)
        return cart
    }

    override suspend fun fetch(
        id: CartId,
        refresh: Boolean,
        fetcher: suspend (CartId) -> Either<Failure, Cart>,
    ): Either<Failure, Cart> {
        // A cached hit still calls the fetcher; the cached cart serves only as the local side of
        // the merge.
        return when (val result = get(id, refresh)) {
            is Result.Found -> {
                when (val value = fetcher(result.id)) {
                    is Right -> Right(merge(result.item, value.value))
                    is Left -> value
                }
            }

            is Result.NotCached,
            is Result.Refresh,
            -> {
                // Without a usable cached cart the result is merged against null, which stores it
                // as received.
                fetcher(result.id).also { value ->
                    when (value) {
                        is Right -> merge(null, value.value)
                        else -> Unit
                    }
                }
            }
        }.also { either ->
            when (either) {
                is Left -> when (either.value) {
                    is CartFailure.NotFound -> clear(id)

                    else -> Unit
                }

                is Right -> Unit
            }
        }
    }

    override suspend fun fetchList(
        ids: List<CartId>,
        refresh: Boolean,
        fetcher: suspend (List<CartId>) -> Either<Failure, List<Cart>>,
    ): Either<Failure, List<Cart>> {
        // TODO: Implement?
        return Left(Failure.NotImplemented)
    }
}

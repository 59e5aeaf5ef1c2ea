/*
 * Returns the store list, taken from the local database when it is fresh or rebuilt from a remote
 * source when it is empty, outdated or a refresh is requested, and always passes it through search
 * with the query. Refresh picks the delegation source or the BitaCloud gateway from the setup,
 * maps the answer to database rows, and hands them to mergeWithDatabase. That merge syncs the
 * database to the remote list and keeps local state such as the primary store and positions. A
 * failed remote call falls back to whatever the database holds.
 */
package com.galvelix.sdk.internal.actions

import arrow.core.Either
import arrow.core.Either.Right
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.configuration.Configurator
import com.galvelix.sdk.internal.database.SDKDatabase
import com.galvelix.sdk.internal.database.models.DatabaseStore
import com.galvelix.sdk.internal.database.models.DatabaseStoreOpeningTime
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.internal.extensions.isOutdated
import com.galvelix.sdk.internal.gateways.bitaCloud.BitaCloud
import com.galvelix.sdk.internal.mappers.bitaCloud.toDatabaseStore
import com.galvelix.sdk.internal.mappers.database.toStoreList
import com.galvelix.sdk.internal.mappers.scayle.toDatabaseStore
import com.galvelix.sdk.internal.mappers.scayle.toDatabaseStoreOpeningTimes
import com.galvelix.sdk.internal.utils.SDKPreferences
import com.galvelix.sdk.internal.utils.getDateTime
import com.galvelix.sdk.models.StoreList
import java.time.LocalDateTime
import kotlin.math.max

/**
 * Each database write is split into chunks of 100 rows or ids, so no DAO call gets a larger batch.
 */
internal class GetStoresAction(
    private val preferences: SDKPreferences,
    private val configurator: Configurator,
    private val database: SDKDatabase,
    private val bitaCloud: BitaCloud,
    private val delegation: Delegation
) : SDKAction<GetStoresActionParams, StoreList> {

    /**
     * A null query becomes an empty string before search, and every branch returns through search
     * with that same value.
     */
    override suspend fun run(params: GetStoresActionParams): Either<Failure, StoreList> {
        // Taken once, so every row mapped in this refresh gets the same timestamp.
        val dateTime = getDateTime()

        val queryValue = params.query.orEmpty()

        when {
            params.refresh -> {
                return refresh(dateTime).search(
                    query = queryValue
                )
            }
            else -> {
                // first try to load data from database
                // if empty or outdated, refresh (fetch data from api and refill database)
                val entries = database.storeDao().fetchAll()
                when {
                    entries.isEmpty() -> {
                        return refresh(dateTime).search(
                            query = queryValue
                        )
                    }
                    // Only the first entry's sync time is checked, so the whole cache is judged by
                    // that one row against preferences.durationStoreRefresh minutes.
                    entries.first().dateSynchronisation.isOutdated(
                        minutes = preferences.durationStoreRefresh
                    ) -> {
                        return refresh(dateTime).search(
                            query = queryValue
                        )
                    }
                    else -> {
                        return Right(entries.toStoreList()).search(
                            query = queryValue
                        )
                    }
                }
            }
        }
    }

    /**
     * The fallback for a failed remote call: the failure is dropped and the cached rows are
     * returned as Right, so refresh never yields a Left itself.
     */
    private suspend fun loadFromDatabase(): Either<Failure, StoreList> {
        return Right(database.storeDao().fetchAll().toStoreList())
    }

    private suspend fun mergeWithDatabase(
        newStores: List<DatabaseStore>,
        newStoreOpeningTimes: List<DatabaseStoreOpeningTime>
    ): Either<Failure, StoreList> {
        val localStores = database.storeDao().fetchAll()
        // An empty remote list deletes nothing and returns the local rows as they are.
        if (newStores.isEmpty()) {
            return localStores.toRight()
        }
        // The current primary store in the local database, if any
        val local = localStores.find { it.isPrimary }
        val primaryStoreId: Int? = local?.id
        val newStoreIds = newStores.map { it.id }
        // Local ids missing from the new data, e.g. local [1,2,3] and new [2,3,4] give [1], so 1
        // is deleted, 2 and 3 are updated and 4 is inserted.
        val toDeleteStoreIds =
            localStores.map { it.id }.filter { !newStoreIds.contains(it) }
        val isPrimaryStoreRemoved = toDeleteStoreIds.contains(primaryStoreId)
        // If the primary store no longer exists in the latest data fetched
        // during the synchronization, the favorite with the lowest position takes its place
        val defaultStoreId = when {
            // The replacement is chosen from localStores as read before the delete.
            isPrimaryStoreRemoved -> {
                localStores.filter {
                    it.isFavorite
                }.minByOrNull {
                    it.position
                }?.id
            }
            else -> primaryStoreId
        }
        if (toDeleteStoreIds.isNotEmpty()) {
            toDeleteStoreIds.chunked(100).forEach { chunkedIds ->
                database.storeDao().deleteByIds(chunkedIds)
            }
        }
        val updateStores = mutableListOf<DatabaseStore>()
        val insertStores = mutableListOf<DatabaseStore>()
        newStores.forEach { store ->
            val oldStore = localStores.find { it.id == store.id }
            if (oldStore != null) {
                // reset its position if the primary store was removed
                var toUpdateStorePosition = oldStore.position
                // When the primary store is gone, every positive position moves down by one, e.g.
                // 3 becomes 2, and a position of 0 stays 0.
                if (isPrimaryStoreRemoved && oldStore.position > 0) {
                    toUpdateStorePosition = max(0, oldStore.position - 1)
                }
                // merge combines the old row with the new data, then position and the primary flag
                // are set from the local rules above.
                updateStores += oldStore.merge(store)
                    .copy(
                        position = toUpdateStorePosition,
                        isPrimary = oldStore.id == defaultStoreId
                    )
            } else {
                insertStores += store
            }
        }
        // Old opening times are cleared only for updated stores, and only when new ones arrive, so
        // an empty list leaves existing times in place.
        if (newStoreOpeningTimes.isNotEmpty()) {
            updateStores.map { it.id }.chunked(100).forEach { chunkedIds ->
                database.storeOpeningTime().deleteByStoreIds(chunkedIds)
            }
        }
        updateStores.chunked(100).forEach { chunk ->
            database.storeDao().updateAll(chunk.toTypedArray())
        }
        insertStores.chunked(100).forEach { chunk ->
            database.storeDao().insertAll(chunk.toTypedArray())
        }
        // The result holds only the stores present in the new data, ordered by id, whatever order
        // the remote call used.
        val allStores = (updateStores + insertStores).sortedBy { it.id }
        if (newStoreOpeningTimes.isNotEmpty()) {
            val storeIds = (updateStores + insertStores).map { it.id }.toSet()
            // Opening times for store ids outside the saved set are dropped so that no row points
            // at a missing store.
            newStoreOpeningTimes.filter {
                storeIds.contains(it.storeId)
            }.chunked(100).forEach { chunk ->
                database.storeOpeningTime().insertAll(chunk.toTypedArray())
            }
        }
        return allStores.toRight()
    }

    private suspend fun refresh(dateTime: LocalDateTime): Either<Failure, StoreList> {
        val setup = configurator.setup
        return when {
            setup.isScayle && setup.isNotBT -> delegation.getStores().fold(
                { failure ->
                    loadFromDatabase()
                },
                { stores ->
                    val country = configurator.country
                    // Stores that fail to map are skipped, and storeIds records which ones remain
                    // so that their opening times can be matched.
                    val entries = stores.mapNotNull {
                        it.toDatabaseStore(
                            timestamp = dateTime,
                            country = country
                        )
                    }
                    val storeIds = entries.map {
                        it.id
                    }.toSet()
                    // map "optional key OpeningTime" to "flat attribute value"
                    val openingTimes = stores.filter { store ->
                        storeIds.contains(store.id)
                    }.map {
                        // Each store gives a list of opening-time rows, and flatten joins them
                        // into one list for the merge.
                        it.toDatabaseStoreOpeningTimes(dateTime)
                    }.flatten()
                    mergeWithDatabase(entries, openingTimes)
                }
            )
            else -> bitaCloud.getStores(true).fold(
                {
                    // Same fallback as the delegation branch: the error is ignored and cached rows
                    // are served.
                    loadFromDatabase()
                },
                { stores ->
                    val country = configurator.country
                    val company = configurator.companyName
                    val entries = stores.mapNotNull {
                        it.toDatabaseStore(
                            timestamp = dateTime,
                            companyName = company,
                            country = country
                        )
                    }
                    // This source provides no opening times, so the merge neither deletes nor adds
                    // any opening-time rows.
                    mergeWithDatabase(entries, listOf())
                }
            )
        }
    }
}

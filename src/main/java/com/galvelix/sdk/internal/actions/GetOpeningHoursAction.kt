/*
 * Serves a store's weekly opening hours from the local database cache. It first refreshes from the
 * remote source when asked to, when the cache has no rows for the store, or when the cached sync
 * date is older than the preferred refresh duration. A refresh takes one of two paths: for
 * isScayle setups that are not BT it reruns the full store sync, and otherwise it fetches opening
 * days from BitaCloud and replaces that store's rows. Either way the result is read back from the
 * database and grouped by weekday into ordered slots.
 */
package com.galvelix.sdk.internal.actions

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

import com.galvelix.library.core.enums.Weekday
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.configuration.Configurator
import com.galvelix.sdk.internal.database.SDKDatabase
import com.galvelix.sdk.internal.database.models.DatabaseStoreOpeningTime
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.internal.extensions.isOutdated
import com.galvelix.sdk.internal.gateways.bitaCloud.BitaCloud
import com.galvelix.sdk.internal.mappers.bitaCloud.toDatabaseStoreOpeningTime
import com.galvelix.sdk.internal.utils.SDKPreferences
import com.galvelix.sdk.internal.utils.getDateTime
import com.galvelix.sdk.models.OpeningHourEntry
import com.galvelix.sdk.models.OpeningHourEntrySlot
import com.galvelix.sdk.models.OpeningHours
import com.galvelix.sdk.models.StoreId

import java.time.LocalDateTime

internal class GetOpeningHoursAction(
    private val preferences: SDKPreferences,
    private val configurator: Configurator,
    private val database: SDKDatabase,
    private val bitaCloud: BitaCloud,
    private val delegation: Delegation
) : SDKAction<GetOpeningHoursActionParams, OpeningHours> {

    /**
     * Every path here ends in a Right, so failures of the remote calls are not passed on to the
     * caller.
     */
    override suspend fun run(params: GetOpeningHoursActionParams): Either<Failure, OpeningHours> {
        val now = getDateTime()

        val id = params.storeId
        val isScayle = configurator.setup.isScayle

        if (params.refresh) {
            return refresh(now, id, isScayle)
        }

        database.storeOpeningTime().findByStoreId(id.asInt()).run {
            if (isNotEmpty()) {
                // Cached times are used as long as they are not outdated
                if (first().dateSynchronisation.isOutdated(preferences.durationStoreRefresh)) {
                    return refresh(now, id, isScayle)
                }

                return Right(toOpeningHours(id))
            }

            return refresh(now, id, isScayle)
        }
    }

    private suspend fun loadFromDatabase(id: StoreId): Either<Failure, OpeningHours> =
        database.storeOpeningTime().findByStoreId(id.asInt())
            .toOpeningHours(id)
            .let { Right(it) }

    // The stored data is returned whether or not the refresh succeeded
    private suspend fun refresh(now: LocalDateTime, id: StoreId, isScayle: Boolean) =
        configurator.setup.let {
            if (isScayle && it.isNotBT) {
                // Its result is discarded, and the store's times are read from whatever the
                // database holds afterwards.
                GetStoresAction(preferences, configurator, database, bitaCloud, delegation)
                    .run(GetStoresActionParams(refresh = true))
                loadFromDatabase(id)
            } else {
                when (val result = bitaCloud.getOpeningDays(id.asInt())) {
                    is Right -> {
                        // Deleting before inserting keeps old slots from mixing with new ones, and
                        // days that the mapper turns into null are simply absent.
                        database.storeOpeningTime().deleteByStoreIds(listOf(id.asInt()))
                        database.storeOpeningTime().insertAll(
                            result.value.mapNotNull { day -> day.toDatabaseStoreOpeningTime(id, now) }
                                .toTypedArray()
                        )
                        loadFromDatabase(id)
                    }
                    is Left -> loadFromDatabase(id)
                }
            }
        }

    private fun List<DatabaseStoreOpeningTime>.toOpeningHours(id: StoreId) = OpeningHours(
        storeId = id,
        entries = Weekday.values().mapNotNull { weekday ->
            val times = filter {
                it.weekday == weekday
            }.sortedBy {
                it.position
            }

            if (times.isEmpty())
                return@mapNotNull null

            OpeningHourEntry(
                weekday = weekday,
                slots = times.map {
                    OpeningHourEntrySlot(
                        from = it.from,
                        to = it.until
                    )
                }
            )
        }
    )
}

/*
 * Makes one store the sole primary. It looks up the requested store and returns Left NotFound if
 * no row has that id. Otherwise it clears the primary flag on every other primary row, marks the
 * requested row primary with the same timestamp, and returns it as a Store model.
 */
package com.galvelix.sdk.internal.actions

import arrow.core.Either.Left
import arrow.core.Either.Right
import arrow.core.Either
import android.util.Log
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.database.SDKDatabase
import com.galvelix.sdk.internal.database.daos.StoreDao
import com.galvelix.sdk.internal.mappers.database.toStore
import com.galvelix.sdk.internal.utils.getDateTime
import com.galvelix.sdk.models.Store
import kotlinx.coroutines.flow.first

internal class SetPrimaryStoreAction(
    private val database: SDKDatabase,
) : SDKAction<PrimaryStoreStateParams, Store> {

    override suspend fun run(
        data: PrimaryStoreStateParams,
    ): Either<Failure, Store> {

        val now = getDateTime()

        val storeDao: StoreDao = database.storeDao()

        // The requested id is excluded so its row is not cleared and then immediately set again.
        val currentPrimary = storeDao.streamPrimaries()
            .first()
            .filterNot { it.id == data.storeId.asInt() }

        val selectedStore = storeDao.findById(
            id = data.storeId.asInt()
        ) ?: return Left(
            Failure.NotFound(
                throwable = Throwable("Store not found")
            )
        )

        // Clearing happens only after the lookup succeeds, so an unknown id leaves the existing
        // primaries untouched.
        storeDao.updateAll(
            currentPrimary
                .map { it.copy(
                    isPrimary = false,
                    dateUpdated = now
                ) }
                .toTypedArray(),
        )

        val primaryStore = selectedStore.copy(
            isPrimary = true,
            dateUpdated = now
        )

        Log.d("SDK", "CMA SetPrimaryStoreAction primaryStore: $primaryStore")

        storeDao.updateOne(primaryStore)

        return Right(
            primaryStore.toStore()
        )
    }
}

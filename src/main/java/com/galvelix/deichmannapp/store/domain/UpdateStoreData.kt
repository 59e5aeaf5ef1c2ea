package com.galvelix.deichmannapp.store.domain

import kotlinx.coroutines.flow.firstOrNull

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

import timber.log.Timber

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.data.persistence.Storage
import com.galvelix.deichmannapp.core.domain.AppStartGalvelixSDKConfigurator
import com.galvelix.deichmannapp.core.domain.awaitConfiguredOrNull
import com.galvelix.deichmannapp.core.utils.time.TimeProvider
import com.galvelix.deichmannapp.store.data.StoreDao
import com.galvelix.occ.bridge.android.bita.service.BitaConnector
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.sdk.models.StoreList

/**
 * Downloads all stores and persists them locally if either the local store database is empty
 * or, for [Condition.TtlExpiredOrDataAbsent], the last sync is older than the given TTL.
 */
class UpdateStoreData(
  storage: Storage,
  private val bitaConnector: BitaConnector,
  private val appPreferences: AppPreferences,
  private val timeProvider: TimeProvider,
  private val appStartGalvelixSDKConfigurator: AppStartGalvelixSDKConfigurator,
) : Interactor<UpdateStoreData.Condition, Unit> {

  private val storeDao = storage.storeDao

  override suspend fun run(params: Condition): Either<Failure, Unit> {
    Timber.d("Store update: $params")

    // Without a configured SDK the backend cannot be reached, so the call fails before any sync
    // check.
    appStartGalvelixSDKConfigurator.awaitConfiguredOrNull() ?: return Left(
      Failure.Configuration(Throwable("GalvelixSDK was not initialised."))
    )

    if (!shouldSync(params)) {
      Timber.d("Stores are up to date")
      return Right(Unit)
    }
    Timber.d("Syncing stores")
    return syncStores(storeDao)
  }

  sealed class Condition {
    object DataAbsent : Condition()
    data class TtlExpiredOrDataAbsent(val ttl: Long) : Condition()
  }

  private fun handleFailure(failure: Failure) {
    when (failure) {
      is Failure.Server -> Timber.e("Store sync failed on the server: $failure")
      is Failure.NetworkConnection -> Timber.e("Store sync failed without connection: $failure")
      else -> Timber.e("Store sync failed: $failure")
    }
  }

  /**
   * If the user has already selected a store make sure that the store is still existing.
   *
   * If not remove store selection.
   */
  private fun resetSelectStoreIfStoreNonExistent(storeList: StoreList) {
    val selectedStoreId = appPreferences.recentlySelectedStoreId.get()
    // A selected id missing from the downloaded list counts as nonexistent and clears the
    // selection.
    val storeExists = storeList.items.firstOrNull { it.id.value == selectedStoreId } != null
    if (!storeExists) {
      appPreferences.recentlySelectedStoreId.delete()
    }
  }

  /**
   * Check if data needs to be synced (downloaded from backend) based on existing state.
   */
  private suspend fun shouldSync(params: Condition): Boolean {
    return when (params) {
      is Condition.TtlExpiredOrDataAbsent -> {
        val lastUpdateTs = appPreferences.storesSyncTimestamp.get()
        // Stored timestamp plus TTL at or before now means expired; e.g. last sync 1000, ttl 500,
        // now 1500 syncs.
        if (lastUpdateTs + params.ttl <= timeProvider.getCurrentTimeInMillis()) {
          true
        } else {
          // Data updated recently. Check content anyways: if no entries available fetch content.
          storeDao.getEntryCount() == 0
        }
      }

      is Condition.DataAbsent -> {
        // Only an empty table triggers a download here; age of the data is ignored.
        storeDao.getEntryCount() == 0
      }
    }
  }

  /**
   * Download entire list of stores from backend and sync it with locally persisted stores and remove possible selected store
   * if that is not part of the list anymore.
   */
  private suspend fun syncStores(storeDao: StoreDao): Either<Failure, Unit> {
    val result = bitaConnector.getStores()
    when (result) {
      is Left -> {
        handleFailure(result.value)
        // The failure is returned unchanged and the sync timestamp stays as it was, so the next
        // TTL check retries.
        return result
      }

      is Right -> {
        val storeList = result.value
        // Current favorite timestamps by store id, so they survive the update.
        val storeMap = storeDao.favoritesFlow().firstOrNull()?.associate { item ->
          item.storeId to item.favoriteTimestamp
        } ?: emptyMap()
        val itemsToStore = storeList.items.map {
          it.toEntity(favoriteTimestamp = storeMap[it.id.value])
        }
        storeDao.updateStores(itemsToStore)

        // Runs only after a successful download, so a failed request never clears the selection.
        resetSelectStoreIfStoreNonExistent(storeList)

        // Update timestamp as last step.
        appPreferences.storesSyncTimestamp.set(timeProvider.getCurrentTimeInMillis())
        Timber.d("Stores synced: ${itemsToStore.size}")
        return Right(Unit)
      }
    }
  }
}

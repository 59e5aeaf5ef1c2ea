package com.galvelix.deichmannapp.store.domain

import arrow.core.Either.Left
import arrow.core.Either.Right
import arrow.core.Either

import com.galvelix.deichmannapp.core.data.persistence.Storage
import com.galvelix.deichmannapp.core.utils.time.TimeProvider
import com.galvelix.deichmannapp.store.domain.model.StoreFailure
import com.galvelix.occ.bridge.android.bita.model.Store
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor

/**
 * Toggles a store as favorite with a timestamp.
 */
class ToggleStoreFavorite(
  storage: Storage,
  private val timeProvider: TimeProvider
) : Interactor<Store, Store> {

  private val storeDao = storage.storeDao

  override suspend fun run(params: Store): Either<Failure, Store> {
    // A store that is favorite now gets a null timestamp, which clears it; otherwise the current
    // time marks when it became favorite.
    val timestamp = if (params.isFavorite) null else timeProvider.getCurrentTimeInMillis()
    storeDao.toggleFavorite(params.storeId, timestamp)
    // Fetch store after making changes so that updated values (e.g. `isFavorite` or `favoriteTimestamp`) can be included in response.
    val storeEntity = storeDao.getStore(params.storeId)
    // Distance is not persisted, so it is copied from the incoming store onto the reloaded entity.
    val store = storeEntity?.toStore(params.distanceKm)
    return when (store) {
      // The row can be absent after the toggle, for example when the store id was never synced
      // locally.
      null -> Left(StoreFailure.StoreNotInDatabase(params.storeId))
      else -> Right(store)
    }
  }
}

/*
 * Turns the saved recently selected store id into a stream of Store results. Each value from the
 * preference's flow is looked up in the store table and converted with the optional coordinate
 * pair. A missing id or a missing row becomes a StoreFailure on the Left side, and a stale id is
 * also deleted from preferences.
 */
package com.galvelix.deichmannapp.store.domain

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.data.persistence.Storage
import com.galvelix.deichmannapp.store.domain.model.StoreFailure
import com.galvelix.occ.bridge.android.bita.model.Store
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.FlowInteractor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SelectedStoreUpdates(
    storage: Storage,
    private val appPreferences: AppPreferences
) : FlowInteractor<Store, Pair<Double, Double>?> {

    private val storeDao = storage.storeDao

    /**
     * params goes to toStore unchanged for every emission, and null is allowed.
     */
    override fun run(params: Pair<Double, Double>?): Flow<Either<Failure, Store>> {
        return appPreferences.recentlySelectedStoreId.asFlow()
            .map {
                // store is null both when no id is saved and when getStore finds no row, so the
                // when below checks the id first to tell the two cases apart.
                val store = it?.let { storeDao.getStore(it)?.toStore(params) }
                return@map when {
                    it == null -> Left(StoreFailure.NoRecentlySelectedStore)
                    store == null -> {
                        // The saved id no longer matches a stored store, so it is dropped
                        appPreferences.recentlySelectedStoreId.delete()
                        // The failure carries the dropped id.
                        Left(StoreFailure.StoreNotInDatabase(it))
                    }
                    else -> Right(store)
                }
            }
    }
}

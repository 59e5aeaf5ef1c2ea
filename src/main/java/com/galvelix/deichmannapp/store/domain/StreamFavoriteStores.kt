/*
 * Streams the favorite stores from the store table, converting each entity to a Store with the
 * optional coordinate pair on every emission.
 */
package com.galvelix.deichmannapp.store.domain

import com.galvelix.deichmannapp.core.data.persistence.Storage
import com.galvelix.occ.bridge.android.bita.model.Store
import com.galvelix.occ.bridge.android.core.interactor.BaseFlowInteractor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class StreamFavoriteStores(
    storage: Storage
) : BaseFlowInteractor<List<Store>, Pair<Double, Double>?> {

    private val storeDao = storage.storeDao

    override fun run(params: Pair<Double, Double>?): Flow<List<Store>> {
        // Each new favorites list from the DAO is mapped afresh, keeping the order the DAO gives.
        return storeDao.favoritesFlow().map { stores ->
            stores.map { it.toStore(params) }
        }
    }
}

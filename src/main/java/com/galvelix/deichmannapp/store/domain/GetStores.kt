/*
 * Interactor that returns one page of locally stored stores, sorted nearest first from the
 * request's start coordinates.
 */
package com.galvelix.deichmannapp.store.domain

import com.galvelix.deichmannapp.core.data.persistence.Storage
import com.galvelix.deichmannapp.store.domain.model.StoresRequest
import com.galvelix.occ.bridge.android.bita.model.Store
import com.galvelix.occ.bridge.android.core.interactor.BaseInteractor
import kotlin.math.min

class GetStores(
    storage: Storage,
) : BaseInteractor<List<Store>, StoresRequest> {
    private val storeDao = storage.storeDao

    override suspend fun run(params: StoresRequest): List<Store> {
        // When startCoordinates is null every distanceKm is null, so sortedBy keeps the DAO's
        // order.
        val storeEntities = storeDao.getAllStores().map { it.toStore(params.startCoordinates) }
        // toIndex is clamped to the list size: with 25 stores, offset 20 and pageSize 10, the page
        // is indices 20 to 24.
        return storeEntities.sortedBy { store -> store.distanceKm }.subList(
            fromIndex = params.offset,
            toIndex = min(storeEntities.size, params.offset + params.pageSize),
        )
    }
}

/*
 * Interactor that reads recent search places from the place DAO and maps each PlaceEntity to a
 * domain Place.
 */
package com.galvelix.deichmannapp.store.domain

import arrow.core.Either
import arrow.core.Either.Right
import com.galvelix.deichmannapp.core.data.persistence.Storage
import com.galvelix.deichmannapp.store.domain.model.Place
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor

class GetRecentSearchPlaces(
    storage: Storage,
) : Interactor<Unit, List<Place>> {
    private val placesDao = storage.placeDao

    /**
     * This always returns Right, and map keeps the order in which getRecentPlaces returns the
     * rows.
     */
    override suspend fun run(params: Unit): Either<Failure, List<Place>> =
        Right(placesDao.getRecentPlaces().map { it.toPlace() })
}

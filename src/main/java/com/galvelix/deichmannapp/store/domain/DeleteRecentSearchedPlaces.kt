/*
 * Interactor that clears every saved recent search place through the storage's place DAO.
 */
package com.galvelix.deichmannapp.store.domain

import arrow.core.Either
import arrow.core.Either.Right
import com.galvelix.deichmannapp.core.data.persistence.Storage
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor

class DeleteRecentSearchedPlaces(
    storage: Storage,
) : Interactor<Unit, Unit> {
    private val placesDao = storage.placeDao

    override suspend fun run(params: Unit): Either<Failure, Unit> {
        // No Left is produced here; an exception from the DAO propagates out of run instead of
        // becoming a Failure.
        placesDao.deleteAllPlaces()
        return Right(Unit)
    }
}

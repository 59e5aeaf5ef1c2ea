/*
 * Stores a place in the place table, stamped with the current time, and reports success with
 * Right(Unit) once addPlace returns.
 */
package com.galvelix.deichmannapp.store.domain

import arrow.core.Either
import arrow.core.Either.Right

import com.galvelix.deichmannapp.core.data.persistence.Storage
import com.galvelix.deichmannapp.core.domain.AppConfiguration
import com.galvelix.deichmannapp.core.utils.time.TimeProvider
import com.galvelix.deichmannapp.store.domain.model.Place
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor

class SavePlace(
    private val storage: Storage,
    private val timeProvider: TimeProvider,
    private val appConfig: AppConfiguration
) : Interactor<Place, Unit> {

    override suspend fun run(params: Place): Either<Failure, Unit> {
        // The timestamp is read from timeProvider at call time, so the entity records when it was
        // saved; the configured recent-places count is handed to addPlace as its second argument.
        storage.placeDao.addPlace(params.toPlaceEntity(timeProvider.getCurrentTimeInMillis()), appConfig.shoppingExperienceConfiguration.storeFinderRecentPlacesCount)
        return Right(Unit)
    }
}

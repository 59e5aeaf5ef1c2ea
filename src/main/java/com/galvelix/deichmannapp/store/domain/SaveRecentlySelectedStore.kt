/*
 * Records a store id as the recently selected one in app preferences and returns Right(Unit).
 */
package com.galvelix.deichmannapp.store.domain

import arrow.core.Either
import arrow.core.Either.Right

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor

class SaveRecentlySelectedStore(
    private val appPreferences: AppPreferences
) : Interactor<String, Unit> {

    override suspend fun run(params: String): Either<Failure, Unit> {
        // Overwrites any earlier id; SelectedStoreUpdates reads this same preference through its
        // asFlow().
        appPreferences.recentlySelectedStoreId.set(params)
        return Right(Unit)
    }
}

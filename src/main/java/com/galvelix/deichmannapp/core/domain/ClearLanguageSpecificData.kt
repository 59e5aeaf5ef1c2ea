/*
 * Clears all stored products, then reruns the user-data interactor, and returns Right(Unit)
 * whenever both calls return.
 */
package com.galvelix.deichmannapp.core.domain

import arrow.core.Either
import arrow.core.Either.Right
import com.galvelix.deichmannapp.product.data.ProductStore
import com.galvelix.deichmannapp.user.domain.GetUserData
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor

class ClearLanguageSpecificData(
    private val productStore: ProductStore,
    private val getUserData: GetUserData
) : Interactor<Unit, Unit> {

    override suspend fun run(params: Unit): Either<Failure, Unit> {
        productStore.clearAll()
        // The result of this run is discarded, so its failures never reach this interactor's
        // caller.
        getUserData.run(Unit)

        return Right(Unit)
    }
}

/*
 * Asks the shop connector whether the shop is in maintenance; the interactor takes no input and
 * returns either a Failure or a Boolean.
 */
package com.galvelix.deichmannapp.maintenance.domain

import arrow.core.Either

import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor

class IsInMaintenance(private val shopConnector: ShopConnector):Interactor<Unit, Boolean>{

    override suspend fun run(params: Unit): Either<Failure, Boolean> {
        return shopConnector.isInMaintenance()
    }
}

/*
 * Use case that takes no input and returns the shop's discount list, or a Failure, by passing the
 * call straight through to the injected ShopConnector.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.domain

import arrow.core.Either
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.sdk.models.DiscountItem

class GetDiscounts(
    private val shopConnector: ShopConnector
) : Interactor<Unit, List<DiscountItem>> {

    override suspend fun run(params: Unit): Either<Failure, List<DiscountItem>> {

        return shopConnector.getDiscounts()
    }
}

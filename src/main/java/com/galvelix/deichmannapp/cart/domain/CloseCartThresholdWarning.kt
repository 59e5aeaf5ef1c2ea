/*
 * Marks the cart threshold warning as closed by copying the current cart id from app preferences
 * into the closed-warning cart id preference.
 */
package com.galvelix.deichmannapp.cart.domain

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.occ.bridge.android.core.interactor.BaseInteractor

class CloseCartThresholdWarning(
    private val appPreferences: AppPreferences
) : BaseInteractor<Unit, Unit> {

    override suspend fun run(params: Unit) {
        appPreferences.cartWarningClosedCartId.set(appPreferences.cartId.get())
    }

}

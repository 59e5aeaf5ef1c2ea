/*
 * Cart warning state: either no warning, or a warning carrying a price limit.
 */
package com.galvelix.deichmannapp.cart.domain

import com.galvelix.sdk.models.Price

sealed class CartWarningState {
    object NoWarning : CartWarningState()

    data class Warning(val limit: Price) : CartWarningState()
}

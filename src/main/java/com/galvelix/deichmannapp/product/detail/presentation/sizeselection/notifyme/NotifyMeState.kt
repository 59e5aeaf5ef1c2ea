/*
 * Screen states: three fixed singleton states, an email check whose error may be null, and a state
 * that carries a loaded Product.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection.notifyme

import com.galvelix.deichmannapp.user.presentation.model.ValidationError
import com.galvelix.occ.bridge.android.commerce.model.Product

sealed class NotifyMeState {
    object Loading : NotifyMeState()
    object Failure : NotifyMeState()
    object Success : NotifyMeState()
    data class EmailValidation(val error: ValidationError?) : NotifyMeState()
    data class ProductLoaded(val product: Product) : NotifyMeState()
}

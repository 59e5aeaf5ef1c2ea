/*
 * Exposes the cart threshold warning stream to the view as LiveData and closes the warning when
 * the user taps close.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.cart.domain.CloseCartThresholdWarning
import com.galvelix.deichmannapp.cart.domain.ObserveCartThresholdWarning
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import kotlinx.coroutines.launch

class CartWarningViewModel(
    observeCartThresholdWarning: ObserveCartThresholdWarning,
    private val closeCartThresholdWarning: CloseCartThresholdWarning
) : BaseViewModel() {

    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    val warningState = observeCartThresholdWarning.run(Unit).asLiveData()

    fun onCartWarningCloseClick() {
        // The close call runs in viewModelScope, so it is cancelled if the ViewModel is cleared
        // first.
        viewModelScope.launch {
            closeCartThresholdWarning.run(Unit)
        }
    }
}

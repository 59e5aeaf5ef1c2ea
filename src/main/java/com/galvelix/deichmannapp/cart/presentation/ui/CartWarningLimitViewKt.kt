/*
 * Binds a CartWarningLimitView to a CartWarningViewModel for the lifetime of a LifecycleOwner.
 * States flow from the model's LiveData into update, and clicks on the close area go back to the
 * model.
 */
@file:JvmName("CartWarningLimitViewKt")

package com.galvelix.deichmannapp.cart.presentation.ui

import androidx.lifecycle.LifecycleOwner
import com.galvelix.deichmannapp.cart.domain.CartWarningState
import com.galvelix.deichmannapp.product.detail.presentation.CartWarningViewModel

fun CartWarningLimitView.wire(warningViewModel: CartWarningViewModel, lifecycleOwner: LifecycleOwner) {
    // The state must never be null, because the !! throws on a null emission.
    warningViewModel.warningState.observe(lifecycleOwner) { state ->
        onWarningStateChanged(state!!)
    }
    setOnClickListener {
        onCloseClick(warningViewModel)
    }
}

private fun CartWarningLimitView.onWarningStateChanged(state: CartWarningState) {
    update(state)
}

private fun onCloseClick(model: CartWarningViewModel) {
    model.onCartWarningCloseClick()
}

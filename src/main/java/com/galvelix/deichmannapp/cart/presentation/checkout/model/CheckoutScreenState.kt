/*
 * Of the five states, only WebViewLoading and Error carry data: the URL with the HTTP headers to
 * load it with, or the CheckoutFailure to show.
 */
package com.galvelix.deichmannapp.cart.presentation.checkout.model

/**
 * States the checkout Screen can be in.
 */
sealed class CheckoutScreenState {
    object Loading : CheckoutScreenState()
    object WebView : CheckoutScreenState()
    data class WebViewLoading(
        val checkoutUrl: String, val httpHeaders: Map<String, String>
    ) : CheckoutScreenState()

    object SuccessPage : CheckoutScreenState()
    data class Error(val checkoutFailure: CheckoutFailure) : CheckoutScreenState()
}

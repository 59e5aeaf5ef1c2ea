/*
 * Groups checkout failures under Failure.FeatureFailure: one without a payload and one wrapping a
 * web view failure.
 */
package com.galvelix.deichmannapp.cart.presentation.checkout.model

import com.galvelix.occ.bridge.android.core.exception.Failure

sealed class CheckoutFailure : Failure.FeatureFailure() {
    object CheckoutUrlNotCreatable : CheckoutFailure()
    /**
     * The fully qualified name is needed because this nested class shares the simple name
     * WebViewFailure with the type it wraps.
     */
    data class WebViewFailure(
        val failure: com.galvelix.deichmannapp.core.presentation.webview.WebViewFailure
    ) : CheckoutFailure()
}

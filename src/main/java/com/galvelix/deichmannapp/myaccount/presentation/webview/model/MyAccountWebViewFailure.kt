package com.galvelix.deichmannapp.myaccount.presentation.webview.model

import com.galvelix.occ.bridge.android.core.exception.Failure

/**
 * Represents the failures that can occur on the my account URL-related operations.
 */
sealed class MyAccountWebViewFailure: Failure.FeatureFailure() {

    /**
     * The system couldn't build the my account URL.
     */
    object MyAccountUrlNotCreatable: MyAccountWebViewFailure()

    /**
     * Represents failures that occurred on the web view.
     * @property failure The web view failure.
     */
    data class WebViewFailure(val failure: com.galvelix.deichmannapp.core.presentation.webview.WebViewFailure) :
        MyAccountWebViewFailure()
}

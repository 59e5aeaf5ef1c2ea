package com.galvelix.deichmannapp.myaccount.presentation.webview.model

/**
 * Represents the events that can occur on the my account web view screen.
 */
sealed interface MyAccountWebViewEvent {

    /**
     * Requests the web site to be loaded again.
     */
    object ReloadWebSite : MyAccountWebViewEvent
}

package com.galvelix.deichmannapp.dynamicelements.domain.models

enum class DynamicElementVisibility {
    BOTH,
    APP_ONLY,
    WEB_ONLY;

    companion object {

        /**
         * [BOTH] value means show in app and also in web
         * [APP_ONLY] value means show in app only
         * [WEB_ONLY] value means show in web only
         * */

        fun isShownInApp(dynamicElementVisibility: DynamicElementVisibility): Boolean {
            // The when is exhaustive with no else branch, so adding a new visibility value breaks
            // compilation until it is handled here.
            return when (dynamicElementVisibility) {
                BOTH,
                APP_ONLY -> true

                WEB_ONLY -> false
            }
        }
    }
}

/*
 * Builds the production Adjust SDK configuration from the app context and pairs it with the
 * production event tokens.
 */
package com.galvelix.deichmannapp.core.domain.environment

import android.content.Context
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel

class ProdAdjustEnvironment(
    private val context: Context,
) : AdjustEnvironment {

    override val adjustConfig: AdjustConfig =
        AdjustConfig(context, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION, true).apply {
            // The SUPRESS level only takes effect because the constructor's final argument is
            // true.
            setLogLevel(LogLevel.SUPRESS)

            // Never let the SDK open deferred deep links itself.
            setOnDeferredDeeplinkResponseListener { false }

            // Sends SDK traffic to the eu.adjust.com domain.
            setUrlStrategy(mutableListOf("eu.adjust.com"), true, true)
        }

    override val adjustEventTokens: AdjustEventTokens = ProdAdjustEventTokens
}

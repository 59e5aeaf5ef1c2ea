/*
 * Supplies the recommendation API's base address and key.
 */
package com.galvelix.deichmannapp.core.domain.environment

import com.galvelix.deichmannapp.weldevex.data.WeldeVexEnvironment

/** Recommendation API: base address from the setting galvelix.recommendations.url. */
object ProdWeldeVexEnvironment : WeldeVexEnvironment {
    /**
     * This is a getter, so the setting is read on every access. When it is unset, the fixed
     * fallback address is used.
     */
    override val baseUrl: String get() = addressSetting("galvelix.recommendations.url", "https://weldevex.example/v2/")
    override val apiKey: String = "YOUR_WELDEVEX_API_KEY"
}

/*
 * Holds the Adjust SDK configuration together with its event tokens.
 */
package com.galvelix.deichmannapp.core.domain.environment

import com.adjust.sdk.AdjustConfig

interface AdjustEnvironment {
    val adjustConfig: AdjustConfig
    val adjustEventTokens: AdjustEventTokens
}

/*
 * Bundles a tracking flag with a nested parameter that holds the user and session ids.
 */
package com.galvelix.library.hybris.common.builder

data class HybrisMyAccountParameter(
    val isTrackingEnabled: Boolean,
    val weldeVexParameter: HybrisMyAccountWeldeVexParameter
)

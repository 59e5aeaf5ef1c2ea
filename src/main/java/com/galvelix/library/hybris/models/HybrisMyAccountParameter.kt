package com.galvelix.library.hybris.models

/**
 * Data class defining the parameter needed for generating the my account url.
 *
 * @param isTrackingEnabled Enables or disables the tracking functionality within the management portal
 * @param weldeVexParameter A object containing the dynamic yield parameter to use
 */
data class HybrisMyAccountParameter
    (
    val isTrackingEnabled: Boolean,
    val weldeVexParameter: HybrisMyAccountWeldeVexParameter
)

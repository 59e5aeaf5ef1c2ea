/*
 * Bundles the tracking flag with the WeldeVex user and session parameters for the account screen.
 */
package com.galvelix.sdk.models

data class MyAccountParameter(
    val isTrackingEnabled: Boolean,
    val weldeVexParameter: MyAccountWeldeVexParameter
)

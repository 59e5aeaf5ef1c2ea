/*
 * Visibility flags for the discover screen; a default instance hides all three.
 */
package com.galvelix.deichmannapp.discover.presentation.model

data class DiscoverState(
    val isScannerVisible: Boolean = false,
    val isScannerBannerVisible: Boolean = false,
    val isLoyaltyCardVisible: Boolean = false,
)

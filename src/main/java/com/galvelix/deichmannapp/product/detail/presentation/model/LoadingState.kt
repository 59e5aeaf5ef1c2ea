package com.galvelix.deichmannapp.product.detail.presentation.model

/**
 * Represents the loading state to show on the UI.
 */
enum class LoadingState {
    /**
     * The UI element should be shown and ready for interaction.
     */
    Enabled,
    /**
     * The UI element should be shown and indicate that an operation is in progress.
     */
    Loading,
    /**
     * The UI element should be shown but *not* ready for interaction.
     */
    Disabled
}

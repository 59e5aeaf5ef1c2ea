package com.galvelix.sdk.models

/**
 * Categorizes the type of digital card.
 */
enum class DigitalCardType {
    /**
     * Fallback for a card whose type matches no known category.
     */
    UNKNOWN,

    /**
     * The digital card was created via either an account, or physical loyalty card.
     */
    LOYALTY
}

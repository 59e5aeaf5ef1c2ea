package com.galvelix.sdk.models

/**
 * Type of the stock source to check
 */
enum class StockSource {
    /**
     * All sources should be checked
     */
    ALL,

    /**
     * Only online stock
     */
    ONLINE,

    /**
     * Only store stock
     */
    STORE
}

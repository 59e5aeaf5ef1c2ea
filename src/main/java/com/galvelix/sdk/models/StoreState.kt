package com.galvelix.sdk.models

/**
 * Current state of a store
 */
enum class StoreState {
    /**
     * Signals that a store is currently open
     */
    OPEN,

    /**
     * Signals that a store is currently closed
     */
    CLOSED
}

/*
 * Two kinds of order: shipped to the home or to a store.
 */
package com.galvelix.sdk.models

enum class OrderType {
    SHIP_TO_HOME,
    SHIP_TO_STORE
}

/*
 * Availability of a cart entry; UNKNOWN covers any status text that parseCartEntryStatus does not
 * recognise.
 */
package com.galvelix.sdk.models

enum class CartEntryStatus {
    AVAILABLE,
    UNAVAILABLE,
    UNKNOWN
}

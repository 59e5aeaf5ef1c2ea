/*
 * Lists the two channels for order notifications: email or phone.
 */
package com.galvelix.sdk.models

public enum class OrderNotificationType {
    EMAIL,
    PHONE,
}

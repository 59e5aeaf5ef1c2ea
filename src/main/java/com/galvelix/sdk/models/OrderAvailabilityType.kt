/*
 * Lists the three availability types an order can have.
 */
package com.galvelix.sdk.models

public enum class OrderAvailabilityType {
    SHIPPING,
    CUSTOMER_ORDER,
    ONLINE_RESERVATION,
}

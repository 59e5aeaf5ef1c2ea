/*
 * Lists order states. UNKNOWN is what findOrderStatus returns for any unrecognised input.
 */
package com.galvelix.sdk.models

public enum class OrderStatus {
    UNKNOWN,
    ORDER_OPEN,
    PAYMENT_PENDING,
    PAYMENT_RESERVED,
    INVOICE_COMPLETED,
    CANCELLATION_PENDING,
    CANCELLATION_COMPLETED,
    INVOICE_PARTIALLY_COMPLETED,
}

/*
 * Maps a raw lowercase status string to an OrderStatus. The JvmName annotation makes Java callers
 * see this top-level function on a class named OrderStatusKt.
 */
@file:JvmName("OrderStatusKt")

package com.galvelix.sdk.models

internal fun findOrderStatus(status: String?): OrderStatus {
    // Matching is exact and case-sensitive, so null, an empty string or "ORDER_OPEN" all fall
    // through to UNKNOWN.
    return when (status) {
        "payment_reserved" -> OrderStatus.PAYMENT_RESERVED
        "order_open" -> OrderStatus.ORDER_OPEN
        "payment_pending" -> OrderStatus.PAYMENT_PENDING
        "invoice_completed" -> OrderStatus.INVOICE_COMPLETED
        "cancellation_pending" -> OrderStatus.CANCELLATION_PENDING
        "cancellation_completed" -> OrderStatus.CANCELLATION_COMPLETED
        "invoice_partially_completed" -> OrderStatus.INVOICE_PARTIALLY_COMPLETED
        else -> OrderStatus.UNKNOWN
    }
}

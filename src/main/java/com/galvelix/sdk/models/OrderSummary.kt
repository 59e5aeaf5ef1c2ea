/*
 * Summarizes one order; orderDate may be null and status defaults to UNKNOWN.
 */
package com.galvelix.sdk.models

import java.time.LocalDateTime

data class OrderSummary(
    val id: OrderId,
    val orderDate: LocalDateTime?,
    val itemCount: Int,
    val status: OrderStatus = OrderStatus.UNKNOWN
)

/*
 * Holds one order's prices, addresses, deliveries and payments. The lists default to empty and the
 * three return-label flags to false, while orderDate and shippingCost may be null.
 */
package com.galvelix.sdk.models

import java.time.LocalDateTime

public data class Order(
    val id: OrderId,
    val orderDate: LocalDateTime?,
    val subtotalPrice: Price,
    val totalPrice: Price,
    val shippingCost: Price?,
    val shippingAddress: Address.Shipping,
    val billingAddress: Address.Billing,
    val deliveries: List<Delivery> = emptyList(),
    val payments: List<Payment> = emptyList(),
    val hasReturnableSupplierItem: Boolean = false,
    val isInReturnLabelTimeframe: Boolean = false,
    val canGenerateReturnLabel: Boolean = false,
)

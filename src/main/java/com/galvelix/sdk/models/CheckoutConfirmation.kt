/*
 * Reports whether checkout succeeded, with an order id that may be null.
 */
package com.galvelix.sdk.models

data class CheckoutConfirmation(val orderId: OrderId?, val succeed: Boolean)

/*
 * Pairs an order id with a flag that tells whether the checkout succeeded.
 */
package com.galvelix.library.scayle.models

data class SCCheckoutConfirmation(
    val orderId: Int,
    val succeed: Boolean
)

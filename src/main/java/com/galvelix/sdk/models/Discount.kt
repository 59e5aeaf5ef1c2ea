/*
 * Names a discount by id; its price value defaults to null when omitted.
 */
package com.galvelix.sdk.models

data class Discount(
    val id: DiscountId,
    val name: String,
    val value: Price? = null
)

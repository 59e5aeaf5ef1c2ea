/*
 * Wraps a discount's id string as an inline Identifier value.
 */
package com.galvelix.sdk.models

@JvmInline
value class DiscountId(override val value: String) : Identifier

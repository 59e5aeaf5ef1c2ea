/*
 * Wraps the card number string as an inline Identifier value.
 */
package com.galvelix.sdk.models

@JvmInline
value class DigitalCardNumber(override val value: String) : Identifier

/*
 * Gives a voucher id string its own type, apart from other identifiers.
 */
package com.galvelix.sdk.models

@JvmInline
public value class VoucherId(override val value: String) : Identifier

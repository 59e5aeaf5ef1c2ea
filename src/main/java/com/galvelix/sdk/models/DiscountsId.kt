/*
 * Gives discount ids their own Identifier type over a plain string.
 */
package com.galvelix.sdk.models

@JvmInline
value class DiscountsId(override val value: String) : Identifier

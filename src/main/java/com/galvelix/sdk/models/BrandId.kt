/*
 * Gives brand ids a distinct Identifier type over a plain string.
 */
package com.galvelix.sdk.models

@JvmInline
value class BrandId(override val value: String) : Identifier

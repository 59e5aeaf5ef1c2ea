/*
 * Wraps a string as an Identifier so address ids keep their own type.
 */
package com.galvelix.sdk.models

@JvmInline
value class AddressId(override val value: String) : Identifier

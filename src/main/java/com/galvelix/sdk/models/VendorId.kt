/*
 * Gives a vendor id string its own type, apart from other identifiers.
 */
package com.galvelix.sdk.models

@JvmInline
public value class VendorId(override val value: String) : Identifier

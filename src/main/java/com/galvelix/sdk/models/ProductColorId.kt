/*
 * Wraps a product colour's string identifier as a typed Identifier value.
 */
package com.galvelix.sdk.models

@JvmInline
value class ProductColorId(
    override val value: String
) : Identifier

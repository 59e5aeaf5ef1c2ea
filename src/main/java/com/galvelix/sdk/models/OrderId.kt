/*
 * Wraps an order's string identifier in an inline value class implementing Identifier.
 */
package com.galvelix.sdk.models

@JvmInline
public value class OrderId(override val value: String) : Identifier

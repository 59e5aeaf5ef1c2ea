/*
 * Inline string wrapper implementing Identifier, keeping sorting ids apart from plain strings.
 */
package com.galvelix.sdk.models

@JvmInline
value class SortingId(override val value: String) : Identifier

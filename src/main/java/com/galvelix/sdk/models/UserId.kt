/*
 * Gives a user id string its own type, apart from other identifiers.
 */
package com.galvelix.sdk.models

@JvmInline
public value class UserId(override val value: String) : Identifier

/*
 * Gives a user number string its own type, apart from the user id.
 */
package com.galvelix.sdk.models

@JvmInline
public value class UserNumber(override val value: String) : Identifier

/*
 * Gives employee ids a distinct Identifier type over a plain string.
 */
package com.galvelix.sdk.models

@JvmInline
value class EmployeeId(override val value: String) : Identifier

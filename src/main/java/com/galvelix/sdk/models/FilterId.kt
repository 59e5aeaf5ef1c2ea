/*
 * Wraps the string that identifies a filter; Undefined is a shared placeholder id.
 */
package com.galvelix.sdk.models

@JvmInline
public value class FilterId(override val value: String) : Identifier {
    public companion object {
        public val Undefined: FilterId = FilterId(value = "")
    }
}

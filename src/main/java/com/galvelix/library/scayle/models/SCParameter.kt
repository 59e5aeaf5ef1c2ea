/*
 * Holds one labelled parameter value, such as a size, read from JSON, and exposes a single key
 * taken from either the key or the code field.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * key is computed once at construction and is not a constructor property, so copy() derives it
 * again; for example key "" with code "42" gives key "42", and if both are empty key stays empty.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SCParameter(
    @JsonProperty("key")
    private val _key: String = "",
    @JsonProperty("code")
    private val _code: String = "",
    @JsonProperty("label")
    val label: String = "",
    @JsonProperty("value")
    val value: String = ""
) {
    // Falls back to the code when no key is given
    val key: String = if(_key.isEmpty()) _code else _key
}

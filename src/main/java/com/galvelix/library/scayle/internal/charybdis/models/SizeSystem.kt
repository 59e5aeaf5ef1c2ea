/*
 * Holds one size entry as JSON with a code, a label and a value, each optional with a default.
 */
package com.galvelix.library.scayle.internal.charybdis.models

import com.fasterxml.jackson.annotation.JsonProperty

data class SizeSystem(
    @JsonProperty("code")
    val code: String = "",
    @JsonProperty("label")
    val label: String = "",
    @JsonProperty("value")
    val value: String = ""
)

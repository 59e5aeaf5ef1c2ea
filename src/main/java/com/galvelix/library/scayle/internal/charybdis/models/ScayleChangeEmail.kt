/*
 * Wraps a new email address as the single JSON field newEmail, and unknown fields are ignored on
 * read.
 */
package com.galvelix.library.scayle.internal.charybdis.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleChangeEmail(

    @JsonProperty("newEmail")
    val newEmail: String
)

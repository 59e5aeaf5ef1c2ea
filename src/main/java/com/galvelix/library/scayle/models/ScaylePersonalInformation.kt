/*
 * Jackson model for a person's name, title, gender and birth date, all optional strings defaulting
 * to null.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field is NON_NULL, so null properties are left out of serialized JSON rather than written
 * as null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScaylePersonalInformation(
    @JsonInclude(JsonInclude.Include.NON_NULL) @JsonProperty("birthDate") val birthDate: String? = null,
    @JsonInclude(JsonInclude.Include.NON_NULL) @JsonProperty("firstName") val firstName: String? = null,
    @JsonInclude(JsonInclude.Include.NON_NULL) @JsonProperty("gender") val gender: String? = null,
    @JsonInclude(JsonInclude.Include.NON_NULL) @JsonProperty("lastName") val lastName: String? = null,
    @JsonInclude(JsonInclude.Include.NON_NULL) @JsonProperty("title") val title: String? = null
)

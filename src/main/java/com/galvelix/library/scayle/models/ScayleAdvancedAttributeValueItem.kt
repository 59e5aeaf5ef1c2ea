/*
 * Wraps one attribute value whose fieldSet is read as a nested list, empty when the key is absent.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleAdvancedAttributeValueItem(
        @JsonProperty("fieldSet") val fieldSet: List<List<ScayleFieldSet>> = emptyList())

/*
 * Maps an attribute from JSON with a list of SCAttributeValue entries, ignoring any JSON property
 * it does not declare.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * label is the only field without a default, so a caller must supply it; values also accepts a
 * lone object, read as a one-element list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SCAttribute(
    @param:JsonProperty("id")
    val id: Int = -1,
    @param:JsonProperty("key")
    val key: String? = null,
    @param:JsonProperty("label")
    val label: String,
    @param:JsonProperty("values")
    @param:JsonFormat(with = [JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY])
    val values: List<SCAttributeValue> = emptyList()
)

/*
 * Maps one coupon condition slot from JSON into nullable strings plus a list, and skips any JSON
 * property it does not declare.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * displayedOn takes either a JSON array or a single string, so a lone value such as "a" is read as
 * the one-element list ["a"].
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CouponConditionSlot(
    @param:JsonProperty("id")
    val id: String? = null,
    @param:JsonProperty("content")
    val content: String? = null,
    @param:JsonProperty("contentType")
    val contentType: String? = null,
    @param:JsonProperty("displayedOn")
    @param:JsonFormat(with = [JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY])
    val displayedOn: List<String> = emptyList()
)

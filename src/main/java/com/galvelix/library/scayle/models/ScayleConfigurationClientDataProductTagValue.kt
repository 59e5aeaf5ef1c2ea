/*
 * Holds one product tag entry read from JSON: display colors, priority, promo and media flags, an
 * optional category and a start and end date kept as unparsed strings.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are ignored. When a caller omits them, id defaults to -1, hasMedia and
 * isPromoTag to false, and enabled to true. All other fields are nullable and have no default.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleConfigurationClientDataProductTagValue(
    @JsonProperty("id") val id: Int = -1,
    @JsonProperty("priority") val priority: Int?,
    @JsonProperty("flag") val flag: String?,
    @JsonProperty("hasMedia") val hasMedia: Boolean = false,
    @JsonProperty("color") val color: String?,
    @JsonProperty("bgColor") val bgColor: String?,
    @JsonProperty("borderColor") val borderColor: String?,
    @JsonProperty("enabled") val enabled: Boolean = true,
    @JsonProperty("isPromoTag") val isPromoTag: Boolean = false,
    @JsonProperty("customTextKey") val customTextKey: String?,
    @JsonProperty("startDate") val startDate: String?,
    @JsonProperty("endDate") val endDate: String?,
    @JsonProperty("categoryId") val categoryId: Int?,
)

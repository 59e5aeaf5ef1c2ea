/*
 * Carries one promotion read from JSON, with its code, group, type, texts, discount, banner link,
 * restrictions, active window and message lists. The start and end dates stay raw strings, and
 * nothing here parses or checks any value.
 */
package com.galvelix.library.hybris.eshop.commerce.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored, so extra fields in the input do not fail parsing. Several properties
 * differ from their JSON keys (promotionGroup to group, promotionType to type, discountValue to
 * discount, productBanner to banner), so renaming one must keep its annotation key. enabled reads
 * as false when the key is absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PromotionEntity(@JsonProperty("code") val code: String? = null,
                           @JsonProperty("promotionGroup") val group: String? = null,
                           @JsonProperty("promotionType") val type: String? = null,
                           @JsonProperty("title") val title: String? = null,
                           @JsonProperty("description") val description: String? = null,
                           @JsonProperty("enabled") val enabled: Boolean = false,
                           @JsonProperty("discountValue") val discount: Price? = null,
                           @JsonProperty("priority") val priority: Int? = null,
                           @JsonProperty("productBanner") val banner: HalLink? = null,
                           @JsonProperty("restrictions") val restrictions: List<Restriction>? = null,
                           @JsonProperty("startDate") val startDate: String? = null,
                           @JsonProperty("endDate") val endDate: String? = null,
                           @JsonProperty("cloudFireMessages") val cloudFireMessages: List<String>? = null,
                           @JsonProperty("firedMessages") val firedMessages: List<String>? = null)

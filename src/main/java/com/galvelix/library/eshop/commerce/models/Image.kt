/*
 * Deserializes an image entry with Jackson and turns its raw code into a ProductTag once, at
 * construction. The code stays private, so callers read only tag. Unknown JSON fields are dropped,
 * and on output href, templated, code and description come first.
 */
package com.galvelix.library.eshop.commerce.models

import com.galvelix.library.hybris.eshop.commerce.enums.ProductTag
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder("href", "templated", "code", "description")
class Image constructor(
        @JsonProperty("href") val href: String? = null,
        @JsonProperty("templated") val templated: Boolean? = null,
        @JsonProperty("description") val description: String? = null,
        @JsonProperty("fontColor") val fontColor: String? = null,
        @JsonProperty("frameColor") val frameColor: String? = null,
        @JsonProperty("backgroundColor") val backgroundColor: String? = null,
        @JsonProperty("code") private val _code: String? = null
) {

    /**
     * Exact codes are tested first, so a code equal to one listed here never reaches the substring
     * checks below.
     */
    val tag = when (_code) {
    "NewTag" -> ProductTag.NEW
    "ScarcityLowTag" -> ProductTag.LOW_STOCK
    "ScarcityOutTag" -> ProductTag.OUT_OF_STOCK
    "LoyalityTag" -> ProductTag.LOYALTY // Misspelled variant
    "LoyaltyTag" -> ProductTag.LOYALTY
    "SaleTag" -> ProductTag.SALE
    "ExclusiveTag" -> ProductTag.EXCLUSIVE
    "SustainableTag" -> ProductTag.SUSTAINABLE
    "LeatherTag" -> ProductTag.LEATHER
    "SizeInformationTagXxl" -> ProductTag.SIZE_INFO_XXL
    "SizeInformationTagXxs" -> ProductTag.SIZE_INFO_XXS
    "OnlineExclusiveTag" -> ProductTag.ONLINE_EXCLUSIVE
    "ProductInformationTag" -> ProductTag.PRODUCT_INFORMATION
    "CelebrityTag" -> ProductTag.CELEBRITY
    else -> {
        // A missing code becomes an empty string, which matches neither check and gives UNKNOWN.
        val code = _code.orEmpty()
        when {
            // Substring match, so "XPriceReductionTag20" still maps; a code holding both markers
            // gets PRICE_REDUCTION because it is tested first.
            code.contains("PriceReductionTag") -> ProductTag.PRICE_REDUCTION
            code.contains("PromotedCategoryTag") -> ProductTag.PROMOTION
            else -> ProductTag.UNKNOWN
        }
    }
}
}

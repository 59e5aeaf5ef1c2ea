/*
 * Jackson model of a cart read from JSON, holding its entries, coupons, promotions and price
 * figures, plus links taken from the "_links" key. Every field is nullable and defaults to null,
 * so a partial document still deserializes and absent parts stay null rather than empty.
 */
package com.galvelix.library.hybris.eshop.commerce.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown properties are ignored, so fields added to the JSON do not break reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Cart constructor(
        @JsonProperty("id") val id: String? = null,
        @JsonProperty("entries") val entries: List<CartEntry>? = null,
        @JsonProperty("coupons") val coupons: List<Coupon>? = null,
        @JsonProperty("promotions") val promotions: List<PromotionEntity>? = null,
        @JsonProperty("subtotal") val subtotal: Price?= null,
        @JsonProperty("totalPrice") val totalPrice: Price?= null,
        @JsonProperty("totalTax") val totalTax: Price?= null,
        @JsonProperty("deliveryCost") val deliveryCost: Price?= null,
        @JsonProperty("totalDiscounts") val totalDiscounts: Price?= null,
        @JsonProperty("totalPriceWithoutDiscount") val totalPriceWithoutDiscount: Price?= null,
        @JsonProperty("_links") val links: CartLinks?= null
)

/*
 * Binds a client id, email address, product and variant keys, product URL and name, plus an
 * optional variant size, to JSON.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The SKU uses the key product_sku while the rest are camelCase; a null variantSize is omitted on
 * output, and unknown input keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleNotifyRegistration(
		@JsonProperty("clientId") val clientId: Int,
		@JsonProperty("emailAddress") val emailAddress: String,
		@JsonProperty("product_sku") val productSKU: String,
		@JsonProperty("productId") val productId: String,
		@JsonProperty("productReferenceKey") val productReferenceKey: String,
		@JsonProperty("variantId") val variantId: String,
		@JsonProperty("variantReferenceKey") val variantReferenceKey: String,
		@JsonProperty("productDetailUrl") val productDetailUrl: String,
		@JsonProperty("productName") val productName: String,
		@JsonProperty("variantSize") @JsonInclude(JsonInclude.Include.NON_NULL) val variantSize: String?
)

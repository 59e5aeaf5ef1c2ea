/*
 * Maps a coupon image object from JSON into four nullable strings whose snake_case JSON names
 * differ from the Kotlin field names.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CouponImage(
    @param:JsonProperty("original_secure_url")
    val originalSecureUrl: String? = null,
    @param:JsonProperty("secure_url")
    val secureUrl: String? = null,
    @param:JsonProperty("url")
    val url: String? = null,
    @param:JsonProperty("public_id")
    val publicId: String? = null
)

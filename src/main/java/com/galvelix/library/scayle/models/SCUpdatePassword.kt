/*
 * Holds a shop id, email and reset URL under snake_case JSON keys; no field has a default.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonProperty

data class SCUpdatePassword(@JsonProperty("shop_id") val shopId: Int,
                            @JsonProperty("email") val email: String,
                            @JsonProperty("reset_url") val resetUrl: String)

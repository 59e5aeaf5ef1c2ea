/*
 * Carries a user deletion request whose fields Jackson writes under capitalised keys such as
 * ShopId and HashValue, while unknown keys are skipped on reading.
 */
package com.galvelix.library.scayle.internal.appServiceInt.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
internal data class DeleteUserPayload(
    @JsonProperty("ShopId")
    val shopId: Int,
    @JsonProperty("Channel")
    val channel: String,
    @JsonProperty("Email")
    val email: String,
    @JsonProperty("MURID")
    val murid: String,
    @JsonProperty("HashValue")
    val hashValue: String,
    @JsonProperty("Timestamp")
    val timestamp: Int
)

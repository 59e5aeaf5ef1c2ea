/*
 * Body of the DeleteCustomer request that deleteUser builds. userId is sent as CustomerNumber, and
 * timestamp equals the value used to build hashValue.
 */
package com.galvelix.library.scayle.internal.appServiceInt.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeleteUserPayloadINT(
    @JsonProperty("ShopId")
    val shopId: Int,
    @JsonProperty("Channel")
    val channel: String,
    @JsonProperty("Email")
    val email: String,
    @JsonProperty("MURID")
    val murid: String,
    @JsonProperty("CustomerNumber")
    val userId: String,
    @JsonProperty("HashValue")
    val hashValue: String,
    @JsonProperty("Timestamp")
    val timestamp: Long
)

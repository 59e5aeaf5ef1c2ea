/*
 * Result of DeleteCustomer, with status code and text both read as strings; unrecognised keys are
 * ignored.
 */
package com.galvelix.library.scayle.internal.appServiceInt.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeleteUserResponseINT(
    @JsonProperty("StatusCode")
    val statusCode: String,
    @JsonProperty("StatusText")
    val statusText: String,
)

/*
 * Reads the reply to a user deletion, keeping only the status code and text, with the code held as
 * a string rather than a number.
 */
package com.galvelix.library.scayle.internal.appServiceInt.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
internal data class DeleteUserResponse(
    @JsonProperty("StatusCode")
    val statusCode: String,
    @JsonProperty("StatusText")
    val statusText: String
)

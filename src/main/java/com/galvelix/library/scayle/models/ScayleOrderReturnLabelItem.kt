/*
 * Jackson model for one return label: its file as Base64 text and/or a URL, plus label type and
 * file type.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleOrderReturnLabelItem(
    @JsonProperty("labelType") val labelType: String?,
    @JsonProperty("fileBase64") val fileBase64: String?,
    @JsonProperty("fileUrl") val fileUrl: String?,
    @JsonProperty("fileType") val fileType: String?
)

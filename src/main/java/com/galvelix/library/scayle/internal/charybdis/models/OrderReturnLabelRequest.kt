/*
 * Holds an order id, an email and the label and file types, mapped to JSON under the annotated
 * names.
 */
package com.galvelix.library.scayle.internal.charybdis.models

import com.galvelix.library.scayle.enums.ScayleReturnLabelFileType
import com.galvelix.library.scayle.enums.ScayleReturnLabelType
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are skipped on read, and callers who omit the label and file types get
 * SHIPMENT_LABEL and PDF.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OrderReturnLabelRequest(

    @JsonProperty("orderId")
    val orderId: Int,

    @JsonProperty("email")
    val email: String,

    @JsonProperty("labelType")
    val labelType: ScayleReturnLabelType = ScayleReturnLabelType.SHIPMENT_LABEL,

    @JsonProperty("fileType")
    val fileType: ScayleReturnLabelFileType = ScayleReturnLabelFileType.PDF
)

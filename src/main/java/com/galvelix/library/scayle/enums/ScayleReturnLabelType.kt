/*
 * Return label kinds that Jackson reads by matching code strings, with UNKNOWN as the possible
 * fallback.
 */
package com.galvelix.library.scayle.enums

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * SHIPMENT_AND_QR_LABEL is its own constant, so a check for SHIPMENT_LABEL or QR_LABEL does not
 * match it.
 */
enum class ScayleReturnLabelType {
    @JsonEnumDefaultValue
    UNKNOWN,
    @JsonProperty("SHIPMENT_LABEL")
    SHIPMENT_LABEL,
    @JsonProperty("QR_LABEL")
    QR_LABEL,
    @JsonProperty("SHIPMENT_AND_QR_LABEL")
    SHIPMENT_AND_QR_LABEL
}

/*
 * Lists return label kinds: shipment label, QR label, both together, or UNKNOWN.
 */
package com.galvelix.sdk.enums

enum class ReturnLabelType {
    UNKNOWN,
    SHIPMENT_LABEL,
    QR_LABEL,
    SHIPMENT_AND_QR_LABEL,
}

/*
 * Maps the SDK's return label type onto the Scayle library enum, one to one by name.
 */
@file:JvmName("ReturnLabelTypeKt")

package com.galvelix.sdk.enums

import com.galvelix.library.scayle.enums.ScayleReturnLabelType

/**
 * The when has no else branch, so a new constant won't compile until it is mapped here.
 */
fun ReturnLabelType.mapToScayleEnum() = when(this) {
    ReturnLabelType.UNKNOWN -> ScayleReturnLabelType.UNKNOWN
    ReturnLabelType.SHIPMENT_LABEL -> ScayleReturnLabelType.SHIPMENT_LABEL
    ReturnLabelType.QR_LABEL -> ScayleReturnLabelType.QR_LABEL
    ReturnLabelType.SHIPMENT_AND_QR_LABEL -> ScayleReturnLabelType.SHIPMENT_AND_QR_LABEL
}

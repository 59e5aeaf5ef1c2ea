/*
 * Maps the SDK's return label file type onto the Scayle library enum, one to one by name.
 */
@file:JvmName("ReturnLabelFileTypeKt")

package com.galvelix.sdk.enums

import com.galvelix.library.scayle.enums.ScayleReturnLabelFileType

/**
 * The when has no else branch, so a new constant won't compile until it is mapped here.
 */
fun ReturnLabelFileType.mapToScayleEnum() = when(this) {
    ReturnLabelFileType.UNKNOWN -> ScayleReturnLabelFileType.UNKNOWN
    ReturnLabelFileType.PDF -> ScayleReturnLabelFileType.PDF
    ReturnLabelFileType.ZPL -> ScayleReturnLabelFileType.ZPL
    ReturnLabelFileType.IMAGE -> ScayleReturnLabelFileType.IMAGE
}

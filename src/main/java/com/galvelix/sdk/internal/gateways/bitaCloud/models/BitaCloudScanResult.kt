/*
 * Carries a required article code, decoded under the key articleCode.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.Serializable

@Serializable
internal data class BitaCloudScanResult(
    val articleCode: String,
)

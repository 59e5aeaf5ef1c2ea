package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.Serializable

/**
 * The selling company and home store; acronym and companyId are filled in when the order is sent.
 */
@Serializable
internal data class BitaCloudRequestOrderCompanyIdentifier(
    val acronym: String,
    val companyId: Int,
    val storeId: Int
)

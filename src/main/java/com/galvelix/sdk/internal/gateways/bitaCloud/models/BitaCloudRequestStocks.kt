/*
 * Serializable data holder naming a company, an article number and a list of store ids.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every key is capitalized on the wire: companyId becomes CompanyNumber and storeIds becomes
 * Stores.
 */
@Serializable
internal data class BitaCloudRequestStocks(
    @SerialName("CompanyNumber")
    val companyId: String,
    @SerialName("ArticleNumber")
    val articleNumber: String,
    @SerialName("Stores")
    val storeIds: List<String>
)

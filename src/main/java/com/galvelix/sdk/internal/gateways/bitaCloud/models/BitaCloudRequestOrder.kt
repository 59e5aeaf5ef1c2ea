/*
 * Describes an order payload as an immutable serializable record whose Kotlin property names map
 * to different wire keys through @SerialName, with nested address, company, store, position and
 * notification models carrying the rest.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with defaults, such as sameCustomer = true, may be missing when decoding; every other
 * key is required, and under default Json settings default-valued properties are left out when
 * encoding.
 */
@Serializable
internal data class BitaCloudRequestOrder(
    val authCode: String = "YOUR_AUTH_CODE",
    val deliveryType: String = "OCC-Chromebox",
    @SerialName("buyAdress") val address: BitaCloudRequestOrderAddress,
    @SerialName("receivingCustomerSameAsOrderingCustomer") val sameCustomer: Boolean = true,
    @SerialName("transactionNumber") val transactionId: Int,
    val orderType: Int,
    @SerialName("company") val companyIdentifier: BitaCloudRequestOrderCompanyIdentifier,
    @SerialName("storeIdentifierByDevice") val storeIdentifier: BitaCloudRequestOrderStoreIdentifier,
    @SerialName("orderPositions") val positions: List<BitaCloudRequestOrderPosition>,
    @SerialName("customerDialog") val notification: BitaCloudRequestOrderNotification,
    val notificationType: String,

    @SerialName("SHIP_TO_STORE") val shipToStore: Boolean,
    @SerialName("SHIP_TO_HOME") val shipToHome: Boolean,

    @SerialName("targetTillNumber") val tillNumber: Int,

    @SerialName("country") val countryCode: String,
    @SerialName("languageCode") val languageCode: String,
)

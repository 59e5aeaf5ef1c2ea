/*
 * Holds the body of a newsletter registration request, which kotlinx.serialization turns into an
 * object whose keys are the SerialName values rather than the Kotlin property names.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The first four properties have default values, so callers may leave them out;
 * kotlinx.serialization writes such a property only when it differs from its default or the
 * encoder has encodeDefaults turned on.
 */
@Serializable
data class BitaCloudRequestNewsletterRegistration(

    @SerialName("PushToken")
    val pushToken: String = "PUSH_TOKEN_PLACEHOLDER",

    @SerialName("SSUI")
    val ssui: String = "SSUI_PLACEHOLDER",

    @SerialName("DeviceType")
    val deviceType: String = "OCC-Chromebox",

    @SerialName("MobilePhoneNr")
    val phone: String = "",

    @SerialName("Company")
    val companyId: String,

    @SerialName("Country")
    val country: String,

    @SerialName("StoreNr")
    val storeId: String,

    @SerialName("DUID")
    val deviceUid: String,

    @SerialName("EmailAdress")
    val email: String,

    @SerialName("Firstname")
    val firstName: String,

    @SerialName("Lastname")
    val lastName: String,

    @SerialName("DSGVO")
    val dsgvo: Int,

    @SerialName("Salutation")
    val salutation: String,

    @SerialName("Language")
    val language: String,

    @SerialName("Intresse")
    val interest: String
)

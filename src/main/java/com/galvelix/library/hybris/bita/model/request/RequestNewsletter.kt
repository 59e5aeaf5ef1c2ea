package com.galvelix.library.hybris.bita.model.request

import com.google.gson.annotations.SerializedName

/**
 * Newsletter signup body. Wire keys come from SerializedName and must stay as written, including
 * "EmailAdress" and "Intresse"; renaming a property never changes the sent key. dsgvo is the only
 * numeric field.
 */
data class RequestNewsletter(
    @SerializedName("SSUI")
    val ssui: String,
    @SerializedName("Company")
    val company: String,
    @SerializedName("Country")
    val country: String,
    @SerializedName("StoreNr")
    val idStore: String,
    @SerializedName("DeviceType")
    val deviceType: String,
    @SerializedName("DUID")
    val deviceUid: String,
    @SerializedName("EmailAdress")
    val email: String,
    @SerializedName("MobilePhoneNr")
    val phone: String,
    @SerializedName("Firstname")
    val firstName: String,
    @SerializedName("Lastname")
    val lastName: String,
    @SerializedName("DSGVO")
    val dsgvo: Int,
    @SerializedName("PushToken")
    val pushToken: String,
    @SerializedName("Salutation")
    val salutation: String,
    @SerializedName("Language")
    val language: String,
    @SerializedName("Intresse")
    val interest: String
)

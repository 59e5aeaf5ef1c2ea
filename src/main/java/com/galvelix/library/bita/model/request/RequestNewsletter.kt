package com.galvelix.library.bita.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null, so every value must be supplied, even when empty. Each SerializedName string
 * differs from its Kotlin property name, and the two must not be swapped. dsgvo is the only Int
 * field here.
 */
data class RequestNewsletter(
        @field:SerializedName("SSUI")
        val ssui: String,
        @field:SerializedName("Company")
        val company: String,
        @field:SerializedName("Country")
        val country: String,
        @field:SerializedName("StoreNr")
        val idStore: String,
        @field:SerializedName("DeviceType")
        val deviceType: String,
        @field:SerializedName("DUID")
        val deviceUid: String,
        @field:SerializedName("EmailAdress")
        val email: String,
        @field:SerializedName("MobilePhoneNr")
        val phone: String,
        @field:SerializedName("Firstname")
        val firstName: String,
        @field:SerializedName("Lastname")
        val lastName: String,
        @field:SerializedName("DSGVO")
        val dsgvo: Int,
        @field:SerializedName("PushToken")
        val pushToken: String,
        @field:SerializedName("Salutation")
        val salutation: String,
        @field:SerializedName("Language")
        val language: String,
        @field:SerializedName("Intresse")
        val interest: String
)

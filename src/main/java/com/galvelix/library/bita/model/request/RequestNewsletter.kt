package com.galvelix.library.bita.model.request

import jb.b_2

/**
 * Every field is non-null, so every value must be supplied, even when empty. Each b_2 string
 * differs from its Kotlin property name, and the two must not be swapped. dsgvo is the only Int
 * field here.
 */
data class RequestNewsletter(
        @field:b_2("SSUI")
        val ssui: String,
        @field:b_2("Company")
        val company: String,
        @field:b_2("Country")
        val country: String,
        @field:b_2("StoreNr")
        val idStore: String,
        @field:b_2("DeviceType")
        val deviceType: String,
        @field:b_2("DUID")
        val deviceUid: String,
        @field:b_2("EmailAdress")
        val email: String,
        @field:b_2("MobilePhoneNr")
        val phone: String,
        @field:b_2("Firstname")
        val firstName: String,
        @field:b_2("Lastname")
        val lastName: String,
        @field:b_2("DSGVO")
        val dsgvo: Int,
        @field:b_2("PushToken")
        val pushToken: String,
        @field:b_2("Salutation")
        val salutation: String,
        @field:b_2("Language")
        val language: String,
        @field:b_2("Intresse")
        val interest: String
)

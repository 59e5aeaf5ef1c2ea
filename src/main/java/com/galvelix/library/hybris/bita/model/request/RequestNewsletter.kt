package com.galvelix.library.hybris.bita.model.request

import hg.b_2

/**
 * Newsletter signup body. Wire keys come from b_2 and must stay as written, including
 * "EmailAdress" and "Intresse"; renaming a property never changes the sent key. dsgvo is the only
 * numeric field.
 */
data class RequestNewsletter(
    @b_2("SSUI")
    val ssui: String,
    @b_2("Company")
    val company: String,
    @b_2("Country")
    val country: String,
    @b_2("StoreNr")
    val idStore: String,
    @b_2("DeviceType")
    val deviceType: String,
    @b_2("DUID")
    val deviceUid: String,
    @b_2("EmailAdress")
    val email: String,
    @b_2("MobilePhoneNr")
    val phone: String,
    @b_2("Firstname")
    val firstName: String,
    @b_2("Lastname")
    val lastName: String,
    @b_2("DSGVO")
    val dsgvo: Int,
    @b_2("PushToken")
    val pushToken: String,
    @b_2("Salutation")
    val salutation: String,
    @b_2("Language")
    val language: String,
    @b_2("Intresse")
    val interest: String
)

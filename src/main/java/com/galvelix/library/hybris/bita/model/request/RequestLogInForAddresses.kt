package com.galvelix.library.hybris.bita.model.request

import com.google.gson.annotations.SerializedName

/**
 * Request body for an address login; SerializedName gives each field's wire key, so shopId is sent for
 * idCompany.
 */
data class RequestLogInForAddresses(
    @SerializedName("securityUser")
    val securityUser: String,
    @SerializedName("securityPassword")
    val securityPassword: String,
    @SerializedName("shopId")
    val idCompany: String,
    @SerializedName("channel")
    val channel: String,
    @SerializedName("login")
    val login: String,
    @SerializedName("password")
    val password: String
)

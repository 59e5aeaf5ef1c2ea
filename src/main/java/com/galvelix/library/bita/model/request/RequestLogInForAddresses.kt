/*
 * Login data serialized by Gson under its SerializedName keys, so idCompany is written as shopId;
 * it carries security credentials, a channel and the user's login and password.
 */
package com.galvelix.library.bita.model.request

import com.google.gson.annotations.SerializedName

data class RequestLogInForAddresses (
    @SerializedName("securityUser")     val securityUser:    String,
    @SerializedName("securityPassword") val securityPassword:String,
    @SerializedName("shopId")           val idCompany:       String,
    @SerializedName("channel")          val channel:         String,
    @SerializedName("login")            val login:           String,
    @SerializedName("password")         val password:        String
)

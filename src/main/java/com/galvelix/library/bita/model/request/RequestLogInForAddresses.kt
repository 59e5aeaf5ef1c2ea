package com.galvelix.library.bita.model.request

import json.JsonKey

/**
 * Properties are renamed on the wire; idCompany is sent as "shopId", and the two security fields
 * travel alongside the login pair.
 */
data class RequestLogInForAddresses (
    @JsonKey("securityUser")     val securityUser:    String,
    @JsonKey("securityPassword") val securityPassword:String,
    @JsonKey("shopId")           val idCompany:       String,
    @JsonKey("channel")          val channel:         String,
    @JsonKey("login")            val login:           String,
    @JsonKey("password")         val password:        String
)

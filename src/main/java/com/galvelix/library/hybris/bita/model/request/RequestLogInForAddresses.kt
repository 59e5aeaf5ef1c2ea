package com.galvelix.library.hybris.bita.model.request

import hg.b_2

/**
 * Request body for an address login; b_2 gives each field's wire key, so shopId is sent for
 * idCompany.
 */
data class RequestLogInForAddresses(
    @b_2("securityUser")
    val securityUser: String,
    @b_2("securityPassword")
    val securityPassword: String,
    @b_2("shopId")
    val idCompany: String,
    @b_2("channel")
    val channel: String,
    @b_2("login")
    val login: String,
    @b_2("password")
    val password: String
)

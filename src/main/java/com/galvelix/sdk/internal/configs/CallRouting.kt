package com.galvelix.sdk.internal.configs

/**
 * Which backend serves each group of calls.
 */
internal data class CallRouting(
    val accountActivation: DSRoute,
    val orders: DSRoute,
    val cartAdd: DSRoute,
    val cartRemove: DSRoute,
    val suggestSearch: DSRoute,
    val trackOrder: DSRoute,
    val payment: DSRoute,
    val orderCancel: DSRoute,
    val orderCreate: DSRoute,
    val orderPrepare: DSRoute,
    val profile: DSRoute,
    val address: DSRoute,
    val consents: DSRoute,
    val vouchers: DSRoute,
    val userProfile: DSRoute? = null
)

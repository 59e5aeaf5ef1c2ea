package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.Serializable

/**
 * The customer data stored for a customer card.
 */
@Serializable
internal data class BitaCloudCardData(
    val gender: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val street: String? = null,
    val streetNr: String? = null,
    val additional: String? = null,
    val zip: String? = null,
    val city: String? = null,
    val email: String? = null,
    val mphone: String? = null
)

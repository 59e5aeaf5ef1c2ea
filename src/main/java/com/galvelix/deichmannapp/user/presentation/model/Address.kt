package com.galvelix.deichmannapp.user.presentation.model

/**
 * Address input model of the user.
 */
data class Address(
    val street: String? = null,
    val streetNumber: String? = null,
    val additionalAddress: String? = null,
    val zipCode: String? = null,
    val city: String? = null,
    val country: Country? = null
)

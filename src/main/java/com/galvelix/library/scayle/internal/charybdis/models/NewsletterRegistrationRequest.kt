package com.galvelix.library.scayle.internal.charybdis.models

/**
 * Body of the newsletter registration call: the shop's newsletter id and the address to register.
 */
data class NewsletterRegistrationRequest(
    val shopId: Int,
    val email: String
)

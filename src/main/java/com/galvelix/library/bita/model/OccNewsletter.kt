/*
 * Carries a newsletter signup: contact details, policy consent, chosen interests, and the device's
 * push token and ID.
 */
package com.galvelix.library.bita.model

import com.galvelix.library.bita.enums.NewsletterInterest

data class OccNewsletter(
    val country: String,
    val idStore: String,
    val email: String,

    val phone: String,
    val firstName: String,
    val lastName: String,
    val acceptPolicy: Boolean,
    val salutation: String,
    val language: String,
    val interests: List<NewsletterInterest>,
    val pushToken: String,
    val deviceUID: String
)

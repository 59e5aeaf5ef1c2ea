/*
 * Holds one newsletter signup as an immutable value: contact details, policy consent, chosen
 * interests and device identifiers.
 */
package com.galvelix.library.hybris.bita.model

import com.galvelix.library.hybris.bita.enums.NewsletterInterest

/**
 * All twelve properties are non-null and have no defaults, so each must be supplied; equality and
 * copy cover every field, including the interests list.
 */
data class OccNewsletter(val country: String,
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
                         val deviceUID: String)

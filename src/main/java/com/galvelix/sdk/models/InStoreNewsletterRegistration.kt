/*
 * Bundles one in-store newsletter signup: the device, the person's name and gender, email,
 * consent, chosen interests and language, with every field non-null.
 */
package com.galvelix.sdk.models

import com.galvelix.library.core.enums.Gender
import com.galvelix.library.core.enums.Language

data class InStoreNewsletterRegistration(
    val deviceId: String,
    val gender: Gender,
    val firstName: String,
    val lastName: String,
    val email: String,
    val consent: Consent,
    val interests: List<InStoreNewsletterInterest>,
    val language: Language
)

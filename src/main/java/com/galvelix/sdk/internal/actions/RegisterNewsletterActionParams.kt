/*
 * Holds the user's details, interests and consent flag for a newsletter registration.
 * RegisterNewsletterAction forwards policyAccepted to the gateway as acceptPolicy.
 */
package com.galvelix.sdk.internal.actions

import com.galvelix.library.core.enums.Gender
import com.galvelix.library.core.enums.Language
import com.galvelix.sdk.models.InStoreNewsletterInterest

internal data class RegisterNewsletterActionParams(
    val deviceId: String,
    val mail: String,
    val gender: Gender,
    val firstName: String,
    val lastName: String,
    val language: Language,
    val interests: List<InStoreNewsletterInterest>,
    val policyAccepted: Boolean,
)

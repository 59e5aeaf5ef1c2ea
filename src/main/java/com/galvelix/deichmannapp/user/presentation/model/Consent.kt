/*
 * Holds the three consent flags a form builds, each defaulting to false.
 */
package com.galvelix.deichmannapp.user.presentation.model

data class Consent(
    val newsletterConsent: Boolean = false,
    val smsMarketingPermission: Boolean = false,
    val legalConsent: Boolean = false
)

/*
 * Holds three yes-or-no flags: legal, newsletter and SMS marketing consent.
 */
package com.galvelix.sdk.models

data class Consent(val legal: Boolean, val newsletter: Boolean, val smsMarketingGranted: Boolean)

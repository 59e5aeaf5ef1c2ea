/*
 * Receives each consent checkbox change from the view as a plain boolean.
 */
package com.galvelix.deichmannapp.user.presentation.model

interface ConsentChangeHandler {

    fun onNewsletterConsentChange(consentGiven: Boolean)

    fun onSMSMarketingConsentChange(consentGiven: Boolean)

    fun onLegalConsentChange(consentGiven: Boolean)

}

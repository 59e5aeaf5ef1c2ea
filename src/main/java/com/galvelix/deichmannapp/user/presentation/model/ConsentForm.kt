/*
 * Keeps the newsletter, SMS marketing and legal consent choices as live data fed by the change
 * callbacks, and builds a Consent from them with null read as false. Only legal consent is
 * validated: validate sets the observable error flag when legal consent is not true, and ticking
 * it revalidates so the error clears at once.
 */
package com.galvelix.deichmannapp.user.presentation.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Class containing [Consent] constructor params
 * along with flags for user input validation
 */
class ConsentForm : Form<Consent>, ConsentChangeHandler {

    private val _newsletterConsent = MutableLiveData<Boolean?>(false)
    private val _smsMarketingConsent = MutableLiveData<Boolean?>(false)
    private val _legalConsent = MutableLiveData<Boolean?>(false)
    private val _legalConsentError = MutableLiveData<Boolean?>(false)
    val legalConsentError: LiveData<Boolean?> = _legalConsentError

    override fun build(): Consent =
        Consent(
            newsletterConsent = _newsletterConsent.value ?: false,
            smsMarketingPermission = _smsMarketingConsent.value ?: false,
            legalConsent = _legalConsent.value ?: false
        )

    override fun onLegalConsentChange(consentGiven: Boolean) {
        _legalConsent.value = consentGiven
        if (consentGiven) validate()
    }

    override fun onNewsletterConsentChange(consentGiven: Boolean) {
        _newsletterConsent.value = consentGiven
    }

    override fun onSMSMarketingConsentChange(consentGiven: Boolean) {
        _smsMarketingConsent.value = consentGiven
    }

    override fun reset() {
        // Reset stores null, not the initial false; build maps both to false, and the error flag
        // stays false until validate runs.
        _newsletterConsent.value = null
        _smsMarketingConsent.value = null
        _legalConsent.value = null
        _legalConsentError.value = false
    }

    override fun validate() {
        _legalConsentError.value = _legalConsent.value != true
    }

}

/*
 * Declares the call a component implements to inject RegistrationLegalConsentInfoFragment's
 * fields.
 */
package com.galvelix.deichmannapp.user.presentation;

public interface RegistrationLegalConsentInfoFragment_GeneratedInjector {
    void injectRegistrationLegalConsentInfoFragment(RegistrationLegalConsentInfoFragment registrationLegalConsentInfoFragment);
}

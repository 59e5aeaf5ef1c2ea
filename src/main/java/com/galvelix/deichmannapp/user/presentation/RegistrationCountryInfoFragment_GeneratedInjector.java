/*
 * Declares the call a component implements to inject a RegistrationCountryInfoFragment.
 */
package com.galvelix.deichmannapp.user.presentation;

public interface RegistrationCountryInfoFragment_GeneratedInjector {
    void injectRegistrationCountryInfoFragment(RegistrationCountryInfoFragment registrationCountryInfoFragment);
}

/*
 * Declares the injection call a component implements for RegistrationPhoneInfoFragment.
 */
package com.galvelix.deichmannapp.user.presentation;

public interface RegistrationPhoneInfoFragment_GeneratedInjector {
    void injectRegistrationPhoneInfoFragment(RegistrationPhoneInfoFragment registrationPhoneInfoFragment);
}

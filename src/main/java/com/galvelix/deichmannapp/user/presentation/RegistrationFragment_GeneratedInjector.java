/*
 * Declares the injection call for RegistrationFragment that a component provides.
 */
package com.galvelix.deichmannapp.user.presentation;

public interface RegistrationFragment_GeneratedInjector {
    void injectRegistrationFragment(RegistrationFragment registrationFragment);
}

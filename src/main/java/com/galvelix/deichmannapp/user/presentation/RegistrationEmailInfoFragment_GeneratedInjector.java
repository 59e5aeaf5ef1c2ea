/*
 * Declares the injection call for RegistrationEmailInfoFragment, which a component implements.
 */
package com.galvelix.deichmannapp.user.presentation;

public interface RegistrationEmailInfoFragment_GeneratedInjector {
    void injectRegistrationEmailInfoFragment(RegistrationEmailInfoFragment registrationEmailInfoFragment);
}

/*
 * Declares the call a component implements to inject a LoginFragment's fields.
 */
package com.galvelix.deichmannapp.user.presentation;

public interface LoginFragment_GeneratedInjector {
    void injectLoginFragment(LoginFragment loginFragment);
}

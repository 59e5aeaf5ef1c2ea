/*
 * Declares the call a component implements to inject ResetPasswordFragment.
 */
package com.galvelix.deichmannapp.user.presentation;

public interface ResetPasswordFragment_GeneratedInjector {
    void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}

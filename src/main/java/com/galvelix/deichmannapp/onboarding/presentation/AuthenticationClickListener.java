/*
 * Routes each View click to one static handler on OnboardingAuthenticationFragment, passing along
 * the stored fragment and the clicked view. One listener class can serve several buttons because
 * instances differ only in the int fixed at construction.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

import android.view.View;

/** Forwards a click to the authentication fragment handler chosen by the selector. */
public final class AuthenticationClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 each pick their own handler. Any other int, negatives included, reaches
     * onRegisterClick through the default branch.
     */
    public final int selector;

    public final OnboardingAuthenticationFragment fragment;

    public AuthenticationClickListener(OnboardingAuthenticationFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // For example, selector 4 calls onLogoutClick and returns, while 6 or -1 both call
        // onRegisterClick.
        switch (this.selector) {
            case 0:
                OnboardingAuthenticationFragment.onPreviousClick(this.fragment, view);
                return;
            case 1:
                OnboardingAuthenticationFragment.onLoginClick(this.fragment, view);
                return;
            case 2:
                OnboardingAuthenticationFragment.onNextStepClick(this.fragment, view);
                return;
            case 3:
                OnboardingAuthenticationFragment.onNextClick(this.fragment, view);
                return;
            case 4:
                OnboardingAuthenticationFragment.onLogoutClick(this.fragment, view);
                return;
            case 5:
                OnboardingAuthenticationFragment.onLogoutRetryClick(this.fragment, view);
                return;
            default:
                OnboardingAuthenticationFragment.onRegisterClick(this.fragment, view);
                return;
        }
    }
}

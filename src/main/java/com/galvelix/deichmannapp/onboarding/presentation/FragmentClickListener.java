/*
 * Sends a click to a handler on one of two fragment types. The fragment is held only as
 * BaseFragment and is cast back to its concrete type at click time, based on the selector.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

import android.view.View;

import com.galvelix.deichmannapp.core.presentation.BaseFragment;

/** Forwards a click to the registration or tracking permissions fragment, depending on the selector. */
public final class FragmentClickListener implements View.OnClickListener {
    public final int selector;

    public final BaseFragment fragment;

    public FragmentClickListener(BaseFragment baseFragment, int selector) {
        this.selector = selector;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        BaseFragment baseFragment = this.fragment;
        // Selector 0 requires an OnboardingRegistrationFragment and every other value requires an
        // OnboardingTrackingPermissionsFragment. A mismatched pair throws ClassCastException on
        // click, not at construction.
        switch (selector) {
            case 0:
                OnboardingRegistrationFragment.dismissOnClick((OnboardingRegistrationFragment) baseFragment, view);
                return;
            default:
                OnboardingTrackingPermissionsFragment.onPreviousStepClicked((OnboardingTrackingPermissionsFragment) baseFragment, view);
                return;
        }
    }
}

/*
 * Wraps one of two no-argument actions from OnboardingTrackingPermissionsFragment$initViews$1 as a
 * Kotlin Function0, returning whatever that static method returns.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

import kotlin.jvm.functions.Function0;

/** Runs the tracking permissions fragment action chosen by the selector. */
public final class TrackingPermissionsActionFunction implements Function0 {
    public final int selector;

    public final OnboardingTrackingPermissionsFragment fragment;

    public TrackingPermissionsActionFunction(OnboardingTrackingPermissionsFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls onLegalDataPrivacyClicked; every other value calls onImprintClicked.
        // Both receive the stored fragment.
        switch (this.selector) {
            case 0:
                return OnboardingTrackingPermissionsFragment$initViews$1.onLegalDataPrivacyClicked(this.fragment);
            default:
                return OnboardingTrackingPermissionsFragment$initViews$1.onImprintClicked(this.fragment);
        }
    }
}

/*
 * Routes a View click to one of two static handlers on OnboardingClientSelectionFragment, picked
 * by the integer given at construction, so one listener class can serve more than one view.
 */
package com.galvelix.deichmannapp.onboarding.presentation.selection;

import android.view.View;

/** Shared click listener; {@code kind} selects which fragment callback is invoked. */
public final class ClientSelectionClickListener implements View.OnClickListener {
    public final int kind;
    public final OnboardingClientSelectionFragment fragment;

    public ClientSelectionClickListener(OnboardingClientSelectionFragment onboardingClientSelectionFragment, int i) {
        this.kind = i;
        this.fragment = onboardingClientSelectionFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 reaches onMaterialButtonClick. Every other value, including negatives, falls
        // through to onSetupDataClick, so an unexpected kind is never rejected.
        switch (this.kind) {
            case 0:
                OnboardingClientSelectionFragment.onMaterialButtonClick(this.fragment, view);
                return;
            default:
                OnboardingClientSelectionFragment.onSetupDataClick(this.fragment, view);
                return;
        }
    }
}

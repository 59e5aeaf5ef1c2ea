/*
 * Routes a View click to one of two static handlers on OnboardingLanguageSelectionFragment, picked
 * by the integer given at construction, so one listener class can serve more than one view.
 */
package com.galvelix.deichmannapp.onboarding.presentation.selection;

import android.view.View;

/** Shared click listener; {@code kind} selects which fragment callback is invoked. */
public final class LanguageSelectionClickListener implements View.OnClickListener {
    public final int kind;
    public final OnboardingLanguageSelectionFragment fragment;

    public LanguageSelectionClickListener(OnboardingLanguageSelectionFragment onboardingLanguageSelectionFragment, int i) {
        this.kind = i;
        this.fragment = onboardingLanguageSelectionFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 reaches onButtonClick. Any other value falls through to
        // onSelectionViewClick, so an unexpected kind is not rejected.
        switch (this.kind) {
            case 0:
                OnboardingLanguageSelectionFragment.onButtonClick(this.fragment, view);
                return;
            default:
                OnboardingLanguageSelectionFragment.onSelectionViewClick(this.fragment, view);
                return;
        }
    }
}

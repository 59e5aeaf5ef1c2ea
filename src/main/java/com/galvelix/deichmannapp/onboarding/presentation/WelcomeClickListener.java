/*
 * Routes each click on the welcome screen to one static handler on OnboardingWelcomeFragment,
 * passing the stored fragment and the clicked view.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

import android.view.View;

/** Forwards a click to the welcome fragment handler chosen by the selector. */
public final class WelcomeClickListener implements View.OnClickListener {
    public final int selector;

    public final OnboardingWelcomeFragment fragment;

    public WelcomeClickListener(OnboardingWelcomeFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 to 3 pick the selector, next, women and men handlers in turn. Any other
        // value, for example 4 or -1, goes to onChildrenStoreClick.
        switch (this.selector) {
            case 0:
                OnboardingWelcomeFragment.onSelectorClick(this.fragment, view);
                return;
            case 1:
                OnboardingWelcomeFragment.onNextClick(this.fragment, view);
                return;
            case 2:
                OnboardingWelcomeFragment.onWomenStoreClick(this.fragment, view);
                return;
            case 3:
                OnboardingWelcomeFragment.onMenStoreClick(this.fragment, view);
                return;
            default:
                OnboardingWelcomeFragment.onChildrenStoreClick(this.fragment, view);
                return;
        }
    }
}

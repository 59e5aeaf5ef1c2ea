/*
 * Adapts two static callbacks of OnboardingClientSelectionFragment to Kotlin's one-argument
 * function type. The kind fixed at construction picks the callback, and that callback's return
 * value is passed back unchanged.
 */
package com.galvelix.deichmannapp.onboarding.presentation.selection;

import com.galvelix.deichmannapp.databinding.OnboardingSelectionFragmentBinding;
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.SelectorListItem;

import kotlin.jvm.functions.Function1;

/** Shared function object; {@code kind} selects which fragment callback is invoked. */
public final class ClientSelectionFragmentFunction implements Function1 {
    public final int kind;
    public final OnboardingClientSelectionFragment fragment;

    public ClientSelectionFragmentFunction(OnboardingClientSelectionFragment onboardingClientSelectionFragment, int i) {
        this.kind = i;
        this.fragment = onboardingClientSelectionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 casts the argument to SelectorListItem, and any other kind casts it to
        // OnboardingSelectionFragmentBinding, so a mismatched argument throws ClassCastException.
        // The binding case passes the argument first and the fragment second.
        switch (this.kind) {
            case 0:
                return OnboardingClientSelectionFragment.onItemSelected(this.fragment, (SelectorListItem) obj);
            default:
                return OnboardingClientSelectionFragment.onHandlerRunnable((OnboardingSelectionFragmentBinding) obj, this.fragment);
        }
    }
}

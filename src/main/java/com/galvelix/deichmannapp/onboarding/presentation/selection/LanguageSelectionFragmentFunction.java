/*
 * Adapts two static callbacks of OnboardingLanguageSelectionFragment to Kotlin's one-argument
 * function type. The kind chosen at construction picks the callback, and its return value is
 * handed back as is.
 */
package com.galvelix.deichmannapp.onboarding.presentation.selection;

import com.galvelix.deichmannapp.databinding.OnboardingSelectionFragmentBinding;
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.SelectorListItem;

import kotlin.jvm.functions.Function1;

/** Shared function object; {@code kind} selects which fragment callback is invoked. */
public final class LanguageSelectionFragmentFunction implements Function1 {
    public final int kind;
    public final OnboardingLanguageSelectionFragment fragment;

    public LanguageSelectionFragmentFunction(OnboardingLanguageSelectionFragment onboardingLanguageSelectionFragment, int i) {
        this.kind = i;
        this.fragment = onboardingLanguageSelectionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 casts the argument to SelectorListItem, and any other kind casts it to
        // OnboardingSelectionFragmentBinding. The caller must pair each kind with the matching
        // argument type, or a ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                return OnboardingLanguageSelectionFragment.onItemSelected(this.fragment, (SelectorListItem) obj);
            default:
                return OnboardingLanguageSelectionFragment.onHandlerRunnable((OnboardingSelectionFragmentBinding) obj, this.fragment);
        }
    }
}

/*
 * Wraps two navigation actions of a SelectionMainFragment as zero-argument Kotlin functions. The
 * kind given at construction picks the action, and its result is returned.
 */
package com.galvelix.deichmannapp.onboarding.presentation.selection;

import kotlin.jvm.functions.Function0;

/** Shared function object; {@code kind} selects which navigation callback is invoked. */
public final class SelectionMainFragmentFunction implements Function0 {
    public final int kind;
    public final SelectionMainFragment fragment;

    public SelectionMainFragmentFunction(SelectionMainFragment selectionMainFragment, int i) {
        this.kind = i;
        this.fragment = selectionMainFragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 navigates back. Every other kind, not only 1, navigates to the dashboard.
        switch (this.kind) {
            case 0:
                return SelectionMainFragment$onViewCreated$1$1.navigateBackAction(this.fragment);
            default:
                return SelectionMainFragment$onViewCreated$1$1.navigateToDashboardAction(this.fragment);
        }
    }
}

/*
 * Adapts a Kotlin Function1 callback to one of two static toggle handlers, passing the shared
 * MutableState and the new boolean value.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

/** Forwards a permission toggle to the handler chosen by the selector. */
public final class TrackingPermissionsToggleListener implements Function1 {
    public final int selector;

    public final MutableState state;

    public TrackingPermissionsToggleListener(MutableState mutableStateRef, int selector) {
        this.selector = selector;
        this.state = mutableStateRef;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        // The argument must be a Boolean, or a ClassCastException is thrown. A null throws
        // NullPointerException on unboxing, before any handler runs.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // Selector 0 goes to toggleFirstPermission; any other value goes to
        // toggleSecondPermission.
        switch (selector) {
            case 0:
                return OnboardingTrackingPermissionsFragment$initViews$1.toggleFirstPermission(this.state, booleanValue);
            default:
                return OnboardingTrackingPermissionsFragment$initViews$1.toggleSecondPermission(this.state, booleanValue);
        }
    }
}

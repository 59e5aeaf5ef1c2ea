/*
 * A single Kotlin one-argument function that dispatches to one of six static methods by selector:
 * the exception handler on BarcodeReaderFragment$initCamera$1, or one of five per-fragment
 * bindView functions.
 */
package com.galvelix.deichmannapp.scanner.presentation;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewCallbackDispatcher implements Function1 {
    public final int selector;

    @Override
    public final Object invoke(final Object o) {
        // The argument is cast to suit the chosen method: Exception for selector 0 and View
        // otherwise; any selector outside 0 to 4 reaches the onboarding binder.
        switch (selector) {
            case 0:
                return BarcodeReaderFragment$initCamera$1.handleException((Exception)o);
            case 1:
                return BarcodeInputFragment.bindView((View)o);
            case 2:
                return BarcodeReaderFragment.bindView((View)o);
            case 3:
                return ScannerFragment.bindView((View)o);
            case 4:
                return ScannerInfoFragment.bindView((View)o);
            default:
                return ScannerOnboardingFragment.bindView((View)o);
        }
    }

    public ViewCallbackDispatcher(final int selector) {
        this.selector = selector;
    }
}

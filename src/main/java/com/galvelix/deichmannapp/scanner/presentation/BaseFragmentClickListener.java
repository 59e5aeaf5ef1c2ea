/*
 * Routes a view click to a static handler on one of three fragment classes, chosen by the selector
 * given at construction; the stored BaseFragment is cast to the class that selector expects.
 */
package com.galvelix.deichmannapp.scanner.presentation;

import android.view.View;

import com.galvelix.deichmannapp.core.presentation.BaseFragment;

public final class BaseFragmentClickListener implements View.OnClickListener {
    public final int selector;
    public final BaseFragment fragment;

    public BaseFragmentClickListener(final BaseFragment fragment, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Selector and fragment type must agree: selector 1 paired with a BarcodeReaderFragment,
        // for example, fails the cast with ClassCastException. Any value other than 0 or 1 goes to
        // the onboarding handler.
        switch (selector) {
            case 0:
                BarcodeReaderFragment.configurePreviewView$lambda$7((BarcodeReaderFragment)fragment, view);
                return;
            case 1:
                ScannerInfoFragment.onViewCreated$lambda$0((ScannerInfoFragment)fragment, view);
                return;
            default:
                ScannerOnboardingFragment.setupListeners$lambda$0((ScannerOnboardingFragment)fragment, view);
                return;
        }
    }
}

/*
 * Implements Kotlin's Function0 so a fragment can pass one object whose invoke returns the result
 * of one of three static fragment methods, picked by the selector given at construction.
 */
package com.galvelix.deichmannapp.scanner.presentation;

import com.galvelix.deichmannapp.core.presentation.BaseFragment;

import kotlin.jvm.functions.Function0;

public final class BaseFragmentInvoker implements Function0 {
    public final int selector;
    public final BaseFragment fragment;

    public BaseFragmentInvoker(final BaseFragment fragment, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The cast must match the selector: 0 and 1 need a BarcodeReaderFragment, and any other
        // value needs a BarcodeInputFragment, or invoke throws ClassCastException.
        switch (selector) {
            case 0:
                return BarcodeReaderFragment.cameraManager_delegate$lambda$4((BarcodeReaderFragment)fragment);
            case 1:
                return BarcodeReaderFragment.backCameraId_delegate$lambda$2((BarcodeReaderFragment)fragment);
            default:
                return BarcodeInputFragment.parentScannerFragment_delegate$lambda$2((BarcodeInputFragment)fragment);
        }
    }
}

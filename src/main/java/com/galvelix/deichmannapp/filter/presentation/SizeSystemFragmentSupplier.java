/*
 * Kotlin no-argument function whose only input is the stored SizeSystemFragment. For kind 0 it
 * returns the fragment's view-model owner. For any other kind it returns the size system id read
 * from the fragment, as each static method computes it.
 */
package com.galvelix.deichmannapp.filter.presentation;

import kotlin.jvm.functions.Function0;

public final class SizeSystemFragmentSupplier implements Function0 {
    public final int kind;
    public final SizeSystemFragment fragment;

    public SizeSystemFragmentSupplier(SizeSystemFragment sizeSystemFragment, int kind) {
        this.kind = kind;
        this.fragment = sizeSystemFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SizeSystemFragment.getViewModelOwner(this.fragment);
            default:
                return SizeSystemFragment.readSizeSystemId(this.fragment);
        }
    }
}

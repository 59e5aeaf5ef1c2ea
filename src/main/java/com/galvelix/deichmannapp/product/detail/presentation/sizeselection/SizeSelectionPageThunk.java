/*
 * Wraps three SizeSelectionPageFragment lookups as a Kotlin Function0 so they can be evaluated on
 * demand, with the variant stored at construction choosing which one invoke returns.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection;

import kotlin.jvm.functions.Function0;

public final class SizeSelectionPageThunk implements Function0 {
    public final int variant;
    public final SizeSelectionPageFragment fragment;

    public SizeSelectionPageThunk(SizeSelectionPageFragment sizeSelectionPageFragment, int variant) {
        this.variant = variant;
        this.fragment = sizeSelectionPageFragment;
    }

    public final Object invoke() {
        int variant = this.variant;
        SizeSelectionPageFragment sizeSelectionPageFragment = this.fragment;
        // The lookup runs again on every call and nothing is cached here, and any value other than
        // 0 or 1 yields the parent owner.
        switch (variant) {
            case 0:
                return SizeSelectionPageFragment.readSizeSystemKey(sizeSelectionPageFragment);
            case 1:
                return SizeSelectionPageFragment.readSizeSelectionArguments(sizeSelectionPageFragment);
            default:
                return SizeSelectionPageFragment.getParentOwner(sizeSelectionPageFragment);
        }
    }
}

package com.galvelix.deichmannapp.filter.presentation;

import com.galvelix.occ.bridge.android.commerce.model.FilterContainer;
import com.galvelix.occ.bridge.android.commerce.model.SizeFilterGroup;

import kotlin.jvm.functions.Function1;

/**
 * Dispatches size-filter events to the side sheet according to kind.
 */
public final class SizeFilterFragmentCallback implements Function1 {
    public final int kind;
    public final SizeFilterSideSheetFragment fragment;

    public SizeFilterFragmentCallback(SizeFilterSideSheetFragment sizeFilterSideSheetFragment, int kind) {
        this.kind = kind;
        this.fragment = sizeFilterSideSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            // Kind 0 expects a FilterContainer, then applies it and navigates back.
            case 0:
                return SizeFilterSideSheetFragment.applyFilterAndNavigateBack(this.fragment, (FilterContainer) argument);
            // Kind 1 expects the loaded SizeFilterGroup.
            case 1:
                return SizeFilterSideSheetFragment.onSizeFilterGroupLoaded(this.fragment, (SizeFilterGroup) argument);
            // Every other kind expects a Boolean for the reset state.
            default:
                return SizeFilterSideSheetFragment.onResetEnabledChanged(this.fragment, (Boolean) argument);
        }
    }
}

/*
 * Forwards one of three values to instance methods on the stored SizeFilterSideSheetFragment,
 * chosen by kind. Those methods are called for their effect, and each branch returns Unit.INSTANCE
 * so the Function1 contract still gets a value back. Kind 0 expects a FilterContainer, kind 1 a
 * SizeFilterGroup, and any other kind a Boolean.
 */
package com.galvelix.deichmannapp.filter.presentation;

import com.galvelix.occ.bridge.android.commerce.model.FilterContainer;
import com.galvelix.occ.bridge.android.commerce.model.SizeFilterGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
            case 0:
                this.fragment.applyFilterAndNavigateBack((FilterContainer) argument);
                return Unit.INSTANCE;
            case 1:
                this.fragment.onSizeFilterGroupLoaded((SizeFilterGroup) argument);
                return Unit.INSTANCE;
            // Every kind besides 0 and 1 comes here, so the argument must be a Boolean.
            default:
                this.fragment.onResetEnabledChanged((Boolean) argument);
                return Unit.INSTANCE;
        }
    }
}

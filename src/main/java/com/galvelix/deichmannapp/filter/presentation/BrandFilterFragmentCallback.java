/*
 * Turns one of three static handlers on BrandFilterSideSheetFragment into a Kotlin single-argument
 * function, choosing the handler by the kind number fixed at construction. The stored fragment is
 * passed first, and the argument is cast to whatever type that handler expects.
 */
package com.galvelix.deichmannapp.filter.presentation;

import com.galvelix.occ.bridge.android.commerce.model.Filter;
import com.galvelix.occ.bridge.android.commerce.model.FilterOption;

import kotlin.jvm.functions.Function1;

public final class BrandFilterFragmentCallback implements Function1 {
    public final int kind;
    public final BrandFilterSideSheetFragment fragment;

    public BrandFilterFragmentCallback(BrandFilterSideSheetFragment brandFilterSideSheetFragment, int kind) {
        this.kind = kind;
        this.fragment = brandFilterSideSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                return BrandFilterSideSheetFragment.onFilterChosen(this.fragment, (Filter) argument);
            case 1:
                return BrandFilterSideSheetFragment.onOptionSelected(this.fragment, (FilterOption) argument);
            // Every kind other than 0 and 1 ends up here, so the argument must then be a Boolean
            // or the cast throws ClassCastException.
            default:
                return BrandFilterSideSheetFragment.onResetEnabledChanged(this.fragment, (Boolean) argument);
        }
    }
}

/*
 * Makes three static handlers on MultiselectFilterSideSheetFragment callable as one Kotlin
 * single-argument function, picked by kind. The stored fragment goes in as the first argument, and
 * the incoming value is cast to Filter for kind 0, to FilterOption for kind 1, or to Boolean
 * otherwise.
 */
package com.galvelix.deichmannapp.filter.presentation;

import com.galvelix.occ.bridge.android.commerce.model.Filter;
import com.galvelix.occ.bridge.android.commerce.model.FilterOption;

import kotlin.jvm.functions.Function1;

public final class MultiselectFilterFragmentCallback implements Function1 {
    public final int kind;
    public final MultiselectFilterSideSheetFragment fragment;

    public MultiselectFilterFragmentCallback(MultiselectFilterSideSheetFragment multiselectFilterSideSheetFragment, int kind) {
        this.kind = kind;
        this.fragment = multiselectFilterSideSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                return MultiselectFilterSideSheetFragment.onFilterChosen(this.fragment, (Filter) argument);
            case 1:
                return MultiselectFilterSideSheetFragment.onOptionSelected(this.fragment, (FilterOption) argument);
            // Every kind except 0 and 1 ends up here, so a non-Boolean argument throws
            // ClassCastException.
            default:
                return MultiselectFilterSideSheetFragment.onResetEnabledChanged(this.fragment, (Boolean) argument);
        }
    }
}

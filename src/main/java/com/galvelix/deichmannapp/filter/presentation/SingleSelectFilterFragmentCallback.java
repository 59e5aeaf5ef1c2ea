/*
 * Exposes four static handlers on SingleSelectFilterSideSheetFragment as a Kotlin single-argument
 * function chosen by kind. Each handler receives the stored fragment plus the argument cast to its
 * type: Boolean for kind 0, List for kind 1, FilterOption for kind 2, and Filter for any other
 * kind.
 */
package com.galvelix.deichmannapp.filter.presentation;

import com.galvelix.occ.bridge.android.commerce.model.Filter;
import com.galvelix.occ.bridge.android.commerce.model.FilterOption;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SingleSelectFilterFragmentCallback implements Function1 {
    public final int kind;
    public final SingleSelectFilterSideSheetFragment fragment;

    public SingleSelectFilterFragmentCallback(SingleSelectFilterSideSheetFragment singleSelectFilterSideSheetFragment, int kind) {
        this.kind = kind;
        this.fragment = singleSelectFilterSideSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                return SingleSelectFilterSideSheetFragment.updateDeleteItemEnabled(this.fragment, (Boolean) argument);
            case 1:
                // The list is passed on without a check on its element type.
                return SingleSelectFilterSideSheetFragment.submitFilterOptions(this.fragment, (List) argument);
            case 2:
                return SingleSelectFilterSideSheetFragment.selectFilterOption(this.fragment, (FilterOption) argument);
            // Reached for kind 3 and for every other value besides 0, 1 and 2, so those kinds must
            // be given a Filter.
            default:
                return SingleSelectFilterSideSheetFragment.applyFilterAndClose(this.fragment, (Filter) argument);
        }
    }
}

/*
 * Adapts two static handlers on SizeSystemFragment into a Kotlin single-argument function. Kind 0
 * casts the argument to Filter.MultiselectFilter, and any other kind casts it to FilterOption. The
 * stored fragment is passed along in both cases.
 */
package com.galvelix.deichmannapp.filter.presentation;

import com.galvelix.occ.bridge.android.commerce.model.Filter;
import com.galvelix.occ.bridge.android.commerce.model.FilterOption;

import kotlin.jvm.functions.Function1;

public final class SizeSystemFragmentCallback implements Function1 {
    public final int kind;
    public final SizeSystemFragment fragment;

    public SizeSystemFragmentCallback(SizeSystemFragment sizeSystemFragment, int kind) {
        this.kind = kind;
        this.fragment = sizeSystemFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                return SizeSystemFragment.handleFilterLoaded(this.fragment, (Filter.MultiselectFilter) argument);
            // Taken by every kind except 0, so a non-FilterOption argument throws
            // ClassCastException here.
            default:
                return SizeSystemFragment.onFilterOptionSelected(this.fragment, (FilterOption) argument);
        }
    }
}

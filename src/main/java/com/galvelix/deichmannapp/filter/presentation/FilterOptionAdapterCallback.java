/*
 * Binds a FilterOptionAdapter into a Kotlin function that takes a List of options. It hands the
 * adapter and the list to the brand fragment's submitOptions for kind 0, or to the multiselect
 * fragment's submitOptions for any other kind.
 */
package com.galvelix.deichmannapp.filter.presentation;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FilterOptionAdapterCallback implements Function1 {
    public final int kind;
    public final FilterOptionAdapter adapter;

    public FilterOptionAdapterCallback(FilterOptionAdapter filterOptionAdapter, int kind) {
        this.kind = kind;
        this.adapter = filterOptionAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                return BrandFilterSideSheetFragment.submitOptions(this.adapter, (List) argument);
            // The list is cast without a check on its element type.
            default:
                return MultiselectFilterSideSheetFragment.submitOptions(this.adapter, (List) argument);
        }
    }
}

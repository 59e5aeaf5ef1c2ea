/*
 * Declares the single method through which the component injects a
 * MultiselectFilterSideSheetFragment.
 */
package com.galvelix.deichmannapp.filter.presentation;

public interface MultiselectFilterSideSheetFragment_GeneratedInjector {
    void injectMultiselectFilterSideSheetFragment(MultiselectFilterSideSheetFragment multiselectFilterSideSheetFragment);
}

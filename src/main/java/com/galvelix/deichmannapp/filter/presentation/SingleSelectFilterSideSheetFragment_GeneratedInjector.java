/*
 * Declares the one method the component uses to inject a SingleSelectFilterSideSheetFragment.
 */
package com.galvelix.deichmannapp.filter.presentation;

public interface SingleSelectFilterSideSheetFragment_GeneratedInjector {
    void injectSingleSelectFilterSideSheetFragment(SingleSelectFilterSideSheetFragment singleSelectFilterSideSheetFragment);
}

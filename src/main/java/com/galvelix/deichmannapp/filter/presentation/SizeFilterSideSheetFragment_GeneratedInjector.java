/*
 * Declares the one method the component uses to inject SizeFilterSideSheetFragment.
 */
package com.galvelix.deichmannapp.filter.presentation;

public interface SizeFilterSideSheetFragment_GeneratedInjector {
    void injectSizeFilterSideSheetFragment(SizeFilterSideSheetFragment sizeFilterSideSheetFragment);
}

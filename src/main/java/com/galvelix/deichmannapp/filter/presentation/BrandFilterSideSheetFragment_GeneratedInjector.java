/*
 * Declares the hook that the object returned by a Hilt component is cast to in order to
 * field-inject a BrandFilterSideSheetFragment.
 */
package com.galvelix.deichmannapp.filter.presentation;

public interface BrandFilterSideSheetFragment_GeneratedInjector {
  void injectBrandFilterSideSheetFragment(BrandFilterSideSheetFragment brandFilterSideSheetFragment);
}

/*
 * Declares the one method the component uses to inject SliderFilterSideSheetFragment.
 */
package com.galvelix.deichmannapp.filter.presentation;

public interface SliderFilterSideSheetFragment_GeneratedInjector {
    void injectSliderFilterSideSheetFragment(SliderFilterSideSheetFragment sliderFilterSideSheetFragment);
}

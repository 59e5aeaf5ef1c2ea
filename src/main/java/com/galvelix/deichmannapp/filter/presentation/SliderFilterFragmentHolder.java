/*
 * Holds a single final reference to a SliderFilterSideSheetFragment and has no behavior of its
 * own.
 */
package com.galvelix.deichmannapp.filter.presentation;

public final class SliderFilterFragmentHolder {
    public final SliderFilterSideSheetFragment fragment;

    public SliderFilterFragmentHolder(SliderFilterSideSheetFragment sliderFilterSideSheetFragment) {
        this.fragment = sliderFilterSideSheetFragment;
    }
}

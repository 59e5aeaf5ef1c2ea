/*
 * Supplies, on demand, either a ViewModelStoreOwner or a view model for a slider wrapper view. The
 * kind fixed at construction picks which, and invoke hands back the static helper's result
 * untyped.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.tiles.horizontalslider;

import kotlin.jvm.functions.Function0;

public final class SliderWrapperInvoker implements Function0 {

    public final DynamicElementSliderWrapperView view;
    public final int kind;

    public SliderWrapperInvoker(DynamicElementSliderWrapperView dynamicElementSliderWrapperView, int i) {
        this.kind = i;
        this.view = dynamicElementSliderWrapperView;
    }

    @Override
    public final Object invoke() {
        // Kind 0 yields the store owner, and every other value, negatives included, yields the
        // view model.
        switch (this.kind) {
            case 0:
                return DynamicElementSliderWrapperView.createViewModelStoreOwner(this.view);
            default:
                return DynamicElementSliderWrapperView.createViewModel(this.view);
        }
    }
}

/*
 * Gives ScanProductAvailabilityView the same two-way dispatch. Index 0 turns a
 * SizeStoreAvailabilityCell into its accessibility hint, and other indices forward
 * OnSizeClickActionParams to the size-click handler, returning whatever it returns.
 */
package com.galvelix.deichmannapp.product.detail.presentation.scan;

import com.galvelix.deichmannapp.product.detail.presentation.model.OnSizeClickActionParams;
import com.galvelix.deichmannapp.product.detail.presentation.model.SizeStoreAvailabilityCell;

import kotlin.jvm.functions.Function1;

public final class ScanProductAvailabilityFunction implements Function1 {
    public final ScanProductAvailabilityView view;
    public final int index;

    public ScanProductAvailabilityFunction(ScanProductAvailabilityView scanProductAvailabilityView, int i) {
        this.index = i;
        this.view = scanProductAvailabilityView;
    }

    @Override
    public final Object invoke(Object object) {
        // The index is set once in the constructor, so each instance always takes the same branch;
        // a wrong argument type fails at the cast.
        switch (this.index) {
            case 0:
                return ScanProductAvailabilityView.accessibilityHintFor(this.view, (SizeStoreAvailabilityCell) object);
            default:
                return ScanProductAvailabilityView.handleSizeClick(this.view, (OnSizeClickActionParams) object);
        }
    }
}

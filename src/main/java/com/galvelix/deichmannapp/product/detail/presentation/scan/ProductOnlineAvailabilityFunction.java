/*
 * Wraps two ProductOnlineAvailabilityView handlers as Function1 values. Index 0 maps a size cell
 * to its accessibility hint, and any other index forwards a size-click parameter object to the
 * click handler.
 */
package com.galvelix.deichmannapp.product.detail.presentation.scan;

import com.galvelix.deichmannapp.product.detail.presentation.model.OnSizeClickActionParams;
import com.galvelix.deichmannapp.product.detail.presentation.model.SizeStoreAvailabilityCell;

import kotlin.jvm.functions.Function1;

public final class ProductOnlineAvailabilityFunction implements Function1 {
    public final ProductOnlineAvailabilityView view;
    public final int index;

    public ProductOnlineAvailabilityFunction(ProductOnlineAvailabilityView productOnlineAvailabilityView, int i) {
        this.index = i;
        this.view = productOnlineAvailabilityView;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.index) {
            case 0:
                return ProductOnlineAvailabilityView.accessibilityHintFor(this.view, (SizeStoreAvailabilityCell) object);
            // Every non-zero index, not only 1, selects the click handler, so the argument must
            // then be an OnSizeClickActionParams.
            default:
                return ProductOnlineAvailabilityView.handleSizeClick(this.view, (OnSizeClickActionParams) object);
        }
    }
}

/*
 * Routes view clicks to one of four static handlers on ProductInfoAvailabilityFragment. The
 * handler is chosen by the index fixed at construction, so one class can serve as the listener for
 * several buttons.
 */
package com.galvelix.deichmannapp.product.detail.presentation.scan;

import android.view.View;

public final class ProductInfoAvailabilityClickListener implements View.OnClickListener {
    public final ProductInfoAvailabilityFragment fragment;
    public final int index;

    public ProductInfoAvailabilityClickListener(ProductInfoAvailabilityFragment productInfoAvailabilityFragment, int i) {
        this.index = i;
        this.fragment = productInfoAvailabilityFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ProductInfoAvailabilityFragment.onPrimaryActionClick(this.fragment, view);
                return;
            case 1:
                ProductInfoAvailabilityFragment.onSecondaryActionClick(this.fragment, view);
                return;
            case 2:
                ProductInfoAvailabilityFragment.onCloseClick(this.fragment, view);
                return;
            // Any index other than 0, 1 or 2, including negative ones, falls through to the info
            // handler.
            default:
                ProductInfoAvailabilityFragment.onInfoClick(this.fragment, view);
                return;
        }
    }
}

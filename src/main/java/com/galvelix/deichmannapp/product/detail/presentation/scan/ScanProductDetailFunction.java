/*
 * Bridges four ScanProductDetailFragment callbacks to Function1. It casts the incoming value and
 * forwards it with the fragment to the handler for its index: add-to-cart loading state, loaded
 * product, loading flag, or a failure event.
 */
package com.galvelix.deichmannapp.product.detail.presentation.scan;

import com.galvelix.deichmannapp.cart.presentation.model.AddToCartLoadingState;
import com.galvelix.occ.bridge.android.commerce.model.Product;
import com.galvelix.occ.bridge.android.core.OneTimeEvent;

import kotlin.jvm.functions.Function1;

public final class ScanProductDetailFunction implements Function1 {
    public final ScanProductDetailFragment fragment;
    public final int index;

    public ScanProductDetailFunction(ScanProductDetailFragment scanProductDetailFragment, int i) {
        this.index = i;
        this.fragment = scanProductDetailFragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.index) {
            case 0:
                return ScanProductDetailFragment.onAddToCartLoadingChanged(this.fragment, (AddToCartLoadingState) object);
            case 1:
                return ScanProductDetailFragment.onProductLoaded(this.fragment, (Product) object);
            case 2:
                return ScanProductDetailFragment.onLoadingChanged(this.fragment, (Boolean) object);
            // Indices 3 and above all reach the failure handler, which receives the OneTimeEvent
            // object itself.
            default:
                return ScanProductDetailFragment.onFailureEvent(this.fragment, (OneTimeEvent) object);
        }
    }
}

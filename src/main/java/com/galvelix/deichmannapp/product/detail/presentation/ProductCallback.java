/*
 * Wraps one of four single-argument callbacks in a Kotlin Function1, and an integer type fixed at
 * construction picks the callback. In invoke, the stored target and the incoming argument are cast
 * to the types that branch needs. A mismatched pair of type and target therefore fails with
 * ClassCastException when invoke runs, not when the object is built.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

import com.galvelix.deichmannapp.product.detail.presentation.model.ProductDetailLoadingState;
import com.galvelix.deichmannapp.tracking.TrackingContextProvider;
import com.galvelix.occ.bridge.android.commerce.model.Product;

import kotlin.jvm.functions.Function1;

public final class ProductCallback implements Function1 {
    /**
     * Selects the branch: 0 is the loading-state change, 1 the share event, 2 the gallery product
     * and anything else the info product.
     */
    public final int type;
    public final Object target;

    public ProductCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return ProductDetailLoadingViewModel.onLoadingStateChanged((ProductDetailLoadingViewModel) this.target, (ProductDetailLoadingState) obj);
            case 1:
                return ProductDetailViewModel.createProductSharedEvent$lambda$18((Product) this.target, (TrackingContextProvider) obj);
            case 2:
                return ProductGalleryFragment.handleProductLoaded((ProductGalleryFragment) this.target, (Product) obj);
            // Any type other than 0, 1 or 2, negatives included, lands here and expects a
            // ProductInfoFragment target.
            default:
                return ProductInfoFragment.onProductChanged((ProductInfoFragment) this.target, (Product) obj);
        }
    }
}

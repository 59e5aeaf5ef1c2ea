/*
 * Turns two no-argument ProductDetailFragment factories into Kotlin Function0 values chosen by
 * type. Nothing is cached here, so each invoke calls the fragment method again.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

import kotlin.jvm.functions.Function0;

public final class ProductDetailFragmentSupplier implements Function0 {
    public final int type;
    public final ProductDetailFragment fragment;

    public ProductDetailFragmentSupplier(ProductDetailFragment productDetailFragment, int i) {
        this.type = i;
        this.fragment = productDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ProductDetailFragment.createLocationProvider(this.fragment);
            // Any type other than 0 resolves the transition container color.
            default:
                return ProductDetailFragment.resolveTransitionContainerColor(this.fragment);
        }
    }
}

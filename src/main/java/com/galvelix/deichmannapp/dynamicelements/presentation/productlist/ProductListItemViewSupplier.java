/*
 * Supplies a value from a DynamicElementProductListListItemView as a no-argument Kotlin function.
 * Variant 0 returns resolveViewModel's result and any other value returns resolveViewModelOwner's
 * result, and the result is computed again on every invoke call rather than stored here.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist;

import kotlin.jvm.functions.Function0;

public final class ProductListItemViewSupplier implements Function0<Object> {
    // Selects which view callback this instance forwards to.
    public final int variant;
    public final DynamicElementProductListListItemView view;

    public ProductListItemViewSupplier(DynamicElementProductListListItemView dynamicElementProductListListItemView, int variant) {
        this.variant = variant;
        this.view = dynamicElementProductListListItemView;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return DynamicElementProductListListItemView.resolveViewModel(this.view);
            default:
                return DynamicElementProductListListItemView.resolveViewModelOwner(this.view);
        }
    }
}

/*
 * Adapts seven fragment callbacks to Kotlin's single-argument Function1, so observers can pass one
 * object. It casts the incoming value, forwards it with the fragment to the static handler picked
 * by index, and returns that handler's result unchanged.
 */
package com.galvelix.deichmannapp.product.detail.presentation.scan;

import com.galvelix.deichmannapp.cart.presentation.model.AddToCartLoadingState;
import com.galvelix.occ.bridge.android.commerce.model.Product;
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ProductInfoAvailabilityFunction implements Function1 {
    public final ProductInfoAvailabilityFragment fragment;
    public final int index;

    public ProductInfoAvailabilityFunction(ProductInfoAvailabilityFragment productInfoAvailabilityFragment, int i) {
        this.index = i;
        this.fragment = productInfoAvailabilityFragment;
    }

    @Override
    public final Object invoke(Object object) {
        // The caller must pair each index with the matching argument type, for example index 3
        // with a Boolean; a mismatched object throws ClassCastException at the cast.
        switch (this.index) {
            case 0:
                return ProductInfoAvailabilityFragment.onListChanged(this.fragment, (List) object);
            case 1:
                return ProductInfoAvailabilityFragment.onSizeSelectionAction(this.fragment, (SizeSelectionAction) object);
            case 2:
                return ProductInfoAvailabilityFragment.onColorVariantSelected(this.fragment, (ProductIdentifier.ColorVariantCode) object);
            case 3:
                return ProductInfoAvailabilityFragment.onLoadingChanged(this.fragment, (Boolean) object);
            case 4:
                return ProductInfoAvailabilityFragment.onProductChanged(this.fragment, (Product) object);
            case 5:
                return ProductInfoAvailabilityFragment.onAddToCartLoadingStateChanged(this.fragment, (AddToCartLoadingState) object);
            default:
                // Indices 6 and above land here. Unboxing means a null argument throws
                // NullPointerException, unlike case 3, which passes the Boolean through as is.
                return ProductInfoAvailabilityFragment.onFlagChanged(this.fragment, ((Boolean) object).booleanValue());
        }
    }
}

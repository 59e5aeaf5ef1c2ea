/*
 * Wraps one of two SizeSelectionFragment handlers as a Kotlin Function1, and the variant given at
 * construction picks which handler each invoke forwards its argument to, with the fragment passed
 * first.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection;

import com.galvelix.deichmannapp.cart.presentation.model.AddToCartLoadingState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SizeSelectionFragmentConsumer implements Function1 {
    public final int variant;
    public final SizeSelectionFragment fragment;

    public SizeSelectionFragmentConsumer(SizeSelectionFragment sizeSelectionFragment, int variant) {
        this.variant = variant;
        this.fragment = sizeSelectionFragment;
    }

    public final Object invoke(Object obj) {
        switch (this.variant) {
            // Variant 0 expects a List, and any other value expects an AddToCartLoadingState, so a
            // mismatched argument fails the cast.
            case 0:
                return SizeSelectionFragment.onSizingSystemsLoaded(this.fragment, (List) obj);
            default:
                return SizeSelectionFragment.onAddToCartLoadingStateChanged(this.fragment, (AddToCartLoadingState) obj);
        }
    }
}

/*
 * Wraps four SizeSelectionPageFragment actions as one Kotlin Function1, and the variant fixed at
 * construction selects whether invoke adds or updates the cart, opens notify-me, toggles loading
 * visibility or applies add-to-cart loading state, each path returning Unit.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection;

import com.galvelix.deichmannapp.cart.presentation.model.AddToCartLoadingState;
import com.galvelix.occ.bridge.android.commerce.model.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SizeSelectionPageConsumer implements Function1 {
    public final int variant;
    public final SizeSelectionPageFragment fragment;

    public SizeSelectionPageConsumer(SizeSelectionPageFragment sizeSelectionPageFragment, int variant) {
        this.variant = variant;
        this.fragment = sizeSelectionPageFragment;
    }

    public final Object invoke(Object obj) {
        int variant = this.variant;
        SizeSelectionPageFragment sizeSelectionPageFragment = this.fragment;
        // Cases 0 and 1 cast the argument to Product and case 2 to Boolean, while any value above
        // 2 falls to the default and must receive an AddToCartLoadingState or the cast throws
        // ClassCastException.
        switch (variant) {
            case 0:
                sizeSelectionPageFragment.addOrUpdateCart((Product) obj);
                return Unit.INSTANCE;
            case 1:
                sizeSelectionPageFragment.navigateToNotifyMe((Product) obj);
                return Unit.INSTANCE;
            case 2:
                sizeSelectionPageFragment.updateLoadingVisibility((Boolean) obj);
                return Unit.INSTANCE;
            default:
                sizeSelectionPageFragment.applyAddToCartLoading((AddToCartLoadingState) obj);
                return Unit.INSTANCE;
        }
    }
}

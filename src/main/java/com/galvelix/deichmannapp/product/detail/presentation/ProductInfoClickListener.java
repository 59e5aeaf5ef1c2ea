/*
 * Dispatches clicks by type to an information callback or to up-navigation in the gallery or info
 * fragment. The target must match the type: a Function1 for type 0 and the matching fragment
 * otherwise.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ProductInfoClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Kept untyped so one class can hold either a Function1 or a fragment; onClick casts it
     * according to type.
     */
    public final Object target;

    public ProductInfoClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ProductDetailInformationView.onCallbackClick((Function1) this.target, view);
                return;
            case 1:
                ProductGalleryFragment.handleNavigateUp((ProductGalleryFragment) this.target, view);
                return;
            default:
                ProductInfoFragment.onNavigateUpClick((ProductInfoFragment) this.target, view);
                return;
        }
    }
}

/*
 * Routes a button click in the product-list view to a static handler on
 * DynamicElementProductListView, passing both the owning list view and the clicked View. Variant 0
 * picks the show-all button handler, and every other value picks the reload handler.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist;

import android.view.View;

public final class DynamicElementProductListClickListener implements View.OnClickListener {
    // Selects which click handler this instance forwards to.
    public final int variant;
    public final DynamicElementProductListView view;

    public DynamicElementProductListClickListener(DynamicElementProductListView dynamicElementProductListView, int variant) {
        this.variant = variant;
        this.view = dynamicElementProductListView;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                DynamicElementProductListView.invokeAllButtonClick(this.view, view);
                return;
            default:
                DynamicElementProductListView.invokeReloadButtonClick(this.view, view);
                return;
        }
    }
}

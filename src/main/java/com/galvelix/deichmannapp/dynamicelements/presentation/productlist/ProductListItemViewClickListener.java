/*
 * Routes a click on a product-list item view to a static handler of
 * DynamicElementProductListListItemView, passing the owning item view and the clicked View.
 * Variant 0 goes to the reload handler and any other value to the show-all handler, the reverse of
 * the list-view listener's mapping.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist;

import android.view.View;

public final class ProductListItemViewClickListener implements View.OnClickListener {
    // Selects which click handler this instance forwards to.
    public final int variant;
    public final DynamicElementProductListListItemView view;

    public ProductListItemViewClickListener(DynamicElementProductListListItemView dynamicElementProductListListItemView, int variant) {
        this.variant = variant;
        this.view = dynamicElementProductListListItemView;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                DynamicElementProductListListItemView.onReloadClick(this.view, view);
                return;
            default:
                DynamicElementProductListListItemView.onShowAllClick(this.view, view);
                return;
        }
    }
}

/*
 * Lets ProductInfoRatingsFragment serve several views with one listener class. Each instance keeps
 * the fragment and an integer tag, and onClick forwards the clicked view to the static handler the
 * tag picks.
 */
package com.galvelix.deichmannapp.product.detail.presentation.productinfo;

import android.view.View;

public final class RatingsClickListener implements View.OnClickListener {
    public final int clickType;
    public final ProductInfoRatingsFragment fragment;

    public RatingsClickListener(ProductInfoRatingsFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // clickType selects which fragment click handler runs
        switch (this.clickType) {
            case 0:
                ProductInfoRatingsFragment.onPrimaryClick(this.fragment, view);
                return;
            // Any clickType but 0, such as 1 or 7, ends here.
            default:
                ProductInfoRatingsFragment.onSecondaryClick(this.fragment, view);
                return;
        }
    }
}

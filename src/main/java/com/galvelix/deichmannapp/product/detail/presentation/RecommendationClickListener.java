/*
 * Connects clicks on a recommendations campaign to static ProductDetailFragment handlers. Each
 * handler receives the ProductListsViewModel and campaign captured when the listener was created,
 * plus the clicked view. Type 0 selects onRecommendationMoreClick, and any other value selects
 * loadMoreProducts.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

import android.view.View;

import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListType;
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListsViewModel;

public final class RecommendationClickListener implements View.OnClickListener {
    public final int type;
    public final ProductListsViewModel viewModel;
    /**
     * Passed unchanged, with the view model, to whichever handler runs, so one listener always
     * acts on the same campaign.
     */
    public final ProductListType.ProductRecommendationsCampaign campaign;

    public RecommendationClickListener(ProductListsViewModel productListsViewModel, ProductListType.ProductRecommendationsCampaign productRecommendationsCampaign, int i) {
        this.type = i;
        this.viewModel = productListsViewModel;
        this.campaign = productRecommendationsCampaign;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ProductDetailFragment.onRecommendationMoreClick(this.viewModel, this.campaign, view);
                return;
            // Any nonzero type, for example 1, loads more products for the same campaign.
            default:
                ProductDetailFragment.loadMoreProducts(this.viewModel, this.campaign, view);
                return;
        }
    }
}

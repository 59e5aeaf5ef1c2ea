/*
 * Lets a ProductDetailViewModel serve as the receiver of three Function1 callbacks: share results,
 * loading details for a color variant code and product state changes. The type chosen at
 * construction decides which static handler receives the view model and the argument.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

import com.galvelix.deichmannapp.product.detail.presentation.model.ProductDetailState;
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier;

import kotlin.jvm.functions.Function1;

public final class ProductDetailViewModelCallback implements Function1 {
    public final int type;
    public final ProductDetailViewModel viewModel;

    public ProductDetailViewModelCallback(ProductDetailViewModel productDetailViewModel, int i) {
        this.type = i;
        this.viewModel = productDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // Casts the argument to arrow's Either without checking its left or right type
                // parameters.
                return ProductDetailViewModel.onShareResult$lambda$20(this.viewModel, (arrow.core.Either) obj);
            case 1:
                return ProductDetailViewModel.loadDetailsForVariantCode$lambda$7(this.viewModel, (ProductIdentifier.ColorVariantCode) obj);
            // Any type outside 0 and 1 is treated as a product state change.
            default:
                return ProductDetailViewModel.onProductStateChanged(this.viewModel, (ProductDetailState) obj);
        }
    }
}

/*
 * Packs seven stateless one-argument mappings into a single Function1 keyed by type. Four of them
 * look up a fragment's binding from a View, and three extract values from ProductDetailState or
 * Product. No receiver is stored, so an instance carries nothing besides its type.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

import android.view.View;

import com.galvelix.deichmannapp.product.detail.presentation.model.ProductDetailState;
import com.galvelix.occ.bridge.android.commerce.model.Product;

import kotlin.jvm.functions.Function1;

public final class ProductDetailViewCallback implements Function1 {
    /**
     * Types 1, 2, 5 and the default take a View, type 0 takes ProductDetailState, and types 3 and
     * 4 take Product. Passing the wrong argument kind fails at the cast.
     */
    public final int type;

    public ProductDetailViewCallback(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return ProductDetailViewModel$1.colorVariantCodeOf$lambda$17((ProductDetailState) obj);
            case 1:
                return AddToCartSuccessFragment.bindingFromView$lambda$6((View) obj);
            case 2:
                return ProductDetailFragment.bindingFromView$lambda$2((View) obj);
            case 3:
                return ProductDetailViewModel.productImagesOf$lambda$14((Product) obj);
            case 4:
                return ProductDetailViewModel.productIdOf$lambda$12((Product) obj);
            case 5:
                return ProductGalleryFragment.bindingFromView$lambda$2((View) obj);
            default:
                return ProductInfoFragment.bindingFromView$lambda$6((View) obj);
        }
    }
}

/*
 * Exposes four ProductDetailFragment reactions as one Function1 chosen by type: info text clicks,
 * deeplink clicks, color variant selection and image selection. The fragment is fixed for each
 * instance, and only the argument changes from call to call.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier;

import kotlin.jvm.functions.Function1;

public final class ProductDetailFragmentCallback implements Function1 {
    public final int type;
    public final ProductDetailFragment fragment;

    public ProductDetailFragmentCallback(ProductDetailFragment productDetailFragment, int i) {
        this.type = i;
        this.fragment = productDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // Types 0 and 1 go through ProductDetailFragment$observeColoredParagraph$1$1$1 but
                // still receive this fragment.
                return ProductDetailFragment$observeColoredParagraph$1$1$1.onInfoClick(this.fragment, (CharSequence) obj);
            case 1:
                return ProductDetailFragment$observeColoredParagraph$1$1$1.onDeeplinkClick(this.fragment, (String) obj);
            case 2:
                return ProductDetailFragment.onColorVariantSelected(this.fragment, (ProductIdentifier.ColorVariantCode) obj);
            default:
                // The argument is unboxed from Integer, so a null argument throws
                // NullPointerException before the handler runs.
                return ProductDetailFragment.onImageSelected(this.fragment, ((Integer) obj).intValue());
        }
    }
}

/*
 * Adapts one Kotlin one-argument function to five static callbacks on
 * ProductInfoMaterialInfoFragment. Each instance keeps a fragment and an integer tag. Each invoke
 * casts its argument to the type the chosen callback expects and returns that callback's result.
 */
package com.galvelix.deichmannapp.product.detail.presentation.productinfo;

import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier;
import com.galvelix.sdk.models.ProductManufacturer;

import kotlin.jvm.functions.Function1;

public final class MaterialInfoCallback implements Function1 {
    public final int callbackType;
    public final ProductInfoMaterialInfoFragment fragment;

    public MaterialInfoCallback(ProductInfoMaterialInfoFragment fragment, int callbackType) {
        this.callbackType = callbackType;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // callbackType selects which fragment callback receives the value
        switch (this.callbackType) {
            case 0:
                return ProductInfoMaterialInfoFragment.onMaterialListItem(this.fragment, (String) obj);
            case 1:
                return ProductInfoMaterialInfoFragment.onProductIdentifier(this.fragment, (ProductIdentifier) obj);
            case 2:
                return ProductInfoMaterialInfoFragment.onLinkText(this.fragment, (String) obj);
            case 3:
                return ProductInfoMaterialInfoFragment.onDetailText(this.fragment, (String) obj);
            // Any tag other than 0 to 3, such as 4 or -1, lands here, so the argument must then be
            // a ProductManufacturer or the cast throws ClassCastException.
            default:
                return ProductInfoMaterialInfoFragment.onManufacturer(this.fragment, (ProductManufacturer) obj);
        }
    }
}

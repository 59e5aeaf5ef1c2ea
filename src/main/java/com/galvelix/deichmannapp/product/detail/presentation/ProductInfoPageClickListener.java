/*
 * Forwards a click, together with a fixed callback and ProductInfoPage, to one of three
 * ProductDetailInformationView handlers chosen by type. All three receive identical arguments, so
 * only the type decides which page-click behaviour runs.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

import android.view.View;

import com.galvelix.deichmannapp.product.detail.presentation.model.ProductInfoPage;

import kotlin.jvm.functions.Function1;

public final class ProductInfoPageClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Passed through unchanged, with page and the view, to whichever handler the type selects.
     */
    public final Function1 callback;
    public final ProductInfoPage page;

    public ProductInfoPageClickListener(Function1 function1, ProductInfoPage productInfoPage, int i) {
        this.type = i;
        this.callback = function1;
        this.page = productInfoPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ProductDetailInformationView.onInfoPageClick(this.callback, this.page, view);
                return;
            case 1:
                ProductDetailInformationView.onInfoPageClick$lambda$11(this.callback, this.page, view);
                return;
            // Types other than 0 and 1 use onInfoPageClick$lambda$6.
            default:
                ProductDetailInformationView.onInfoPageClick$lambda$6(this.callback, this.page, view);
                return;
        }
    }
}

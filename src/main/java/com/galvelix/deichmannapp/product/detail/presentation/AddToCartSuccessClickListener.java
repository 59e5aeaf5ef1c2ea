/*
 * Routes a click to one of three handlers on AddToCartSuccessFragment, picked by the integer fixed
 * at construction, so one listener class can serve several buttons.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

import android.view.View;

public final class AddToCartSuccessClickListener implements View.OnClickListener {
    // Selects which fragment handler this listener forwards to
    public final int actionId;
    public final AddToCartSuccessFragment fragment;

    public AddToCartSuccessClickListener(AddToCartSuccessFragment addToCartSuccessFragment, int i) {
        this.actionId = i;
        this.fragment = addToCartSuccessFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        AddToCartSuccessFragment addToCartSuccessFragment = this.fragment;
        switch (i) {
            case 0:
                addToCartSuccessFragment.onContinueShoppingClick(view);
                return;
            case 1:
                addToCartSuccessFragment.onToCartClick(view);
                return;
            // Any value other than 0 or 1, for example 2 or -1, goes to onCloseClick, so no id
            // leaves a click unhandled.
            default:
                addToCartSuccessFragment.onCloseClick(view);
                return;
        }
    }
}

/*
 * Adapts one of three WishlistFragment callbacks to Kotlin's Function1. lambdaId, fixed at
 * construction, picks which callback runs on invoke.
 */
package com.galvelix.deichmannapp.wishlist.presentation;

import com.galvelix.deichmannapp.databinding.WishlistFragmentBinding;

import kotlin.jvm.functions.Function1;

public final class WishlistFragmentCallback implements Function1 {
    public final int lambdaId;
    public final WishlistFragment fragment;

    public WishlistFragmentCallback(WishlistFragment wishlistFragment, int i) {
        this.lambdaId = i;
        this.fragment = wishlistFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // lambdaId selects which fragment callback this instance runs
        switch (this.lambdaId) {
            case 0:
                // Ids 0 and 1 both go to the colored-paragraph observer, but 0 expects a
                // CharSequence and 1 a String.
                return WishlistFragment$observeColoredParagraph$1$1$1.observeColoredParagraph$lambda$2$lambda$1(this.fragment, (CharSequence) obj);
            case 1:
                return WishlistFragment$observeColoredParagraph$1$1$1.observeColoredParagraph$lambda$2$lambda$0(this.fragment, (String) obj);
            // Every id other than 0 or 1 comes here, so the argument must then be a
            // WishlistFragmentBinding or the cast throws ClassCastException.
            default:
                return WishlistFragment.cleanupOldBinding$lambda$4(this.fragment, (WishlistFragmentBinding) obj);
        }
    }
}

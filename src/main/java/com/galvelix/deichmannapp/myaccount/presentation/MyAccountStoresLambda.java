/*
 * Wraps two stores view model callbacks as a Kotlin Function1. The index picks the callback, and
 * target is cast to the receiver type that branch needs, so the index and target given together
 * must match.
 */
package com.galvelix.deichmannapp.myaccount.presentation;

import kotlin.jvm.functions.Function1;

// Dispatches to one of the stores view model's callbacks, chosen by index.
public final class MyAccountStoresLambda implements Function1 {
    public final int index;
    public final Object target;

    public MyAccountStoresLambda(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 0 treats target as a StoresUiState, and any other index treats it as the view
        // model itself; a mismatched target fails with ClassCastException.
        switch (this.index) {
            case 0:
                return MyAccountStoresViewModel$observeStores$1$1$2.observeStores$lambda$1((MyAccountStoresViewModel.StoresUiState) this.target, (coupons.CouponCardCallback) obj);
            default:
                return MyAccountStoresViewModel.onContainerReady$lambda$3((MyAccountStoresViewModel) this.target, (MyAccountStoresViewModel.State) obj);
        }
    }
}

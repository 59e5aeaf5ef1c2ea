/*
 * Packs a fragment and an integer kind into a no-argument Kotlin function that, on invoke,
 * triggers one of two static order retry handlers.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders;

import kotlin.jvm.functions.Function0;

public final class MyOrdersFragmentAction implements Function0 {
    public final MyOrdersFragment fragment;
    public final int kind;

    public MyOrdersFragmentAction(MyOrdersFragment myOrdersFragment, int i) {
        this.kind = i;
        this.fragment = myOrdersFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 picks the network-error retry; every other value picks the server-error retry.
        switch (this.kind) {
            case 0:
                return MyOrdersFragment.retryOrdersFromNetworkError(this.fragment);
            default:
                return MyOrdersFragment.retryOrdersFromServerError(this.fragment);
        }
    }
}

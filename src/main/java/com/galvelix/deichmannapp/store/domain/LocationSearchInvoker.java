/*
 * Exposes either of two reducers from the store-search location loading step as a Function1, with
 * the variant selecting which one runs.
 */
package com.galvelix.deichmannapp.store.domain;

import kotlin.jvm.functions.Function1;

// Forwards the context to one of the location search reducers, chosen by variant.
public final class LocationSearchInvoker implements Function1 {
    public final int variant;

    public LocationSearchInvoker(int i10) {
        this.variant = i10;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Qd.a_2 context = (Qd.a_2) obj;
        // Variant 0 reduces the location request and every other value reduces the result. The
        // cast runs before the switch, so a wrong argument type fails for both variants.
        switch (variant) {
            case 0:
                return UserStoresContainer$loadLocationForStoreSearch$1.reduceLocationRequest(context);
            default:
                return UserStoresContainer$loadLocationForStoreSearch$1.reduceLocationResult(context);
        }
    }
}

/*
 * Adapts a single-argument Kotlin function to one of two handlers on GuestCheckoutDataView$1.
 * Index 0 receives a Gender and any other index receives a Boolean, and the handler's return value
 * is passed back as the function's result.
 */
package com.galvelix.deichmannapp.user.presentation;

import com.galvelix.library.core.enums.Gender;

import kotlin.jvm.functions.Function1;

/* Forwards gender and checkbox values to the guest checkout data view callback selected by index. */
public final class GuestCheckoutDataCallback implements Function1 {

    public final int index;

    public final GuestCheckoutDataView dataView;

    public GuestCheckoutDataCallback(GuestCheckoutDataView guestCheckoutDataView, int i) {
        this.index = i;
        this.dataView = guestCheckoutDataView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return GuestCheckoutDataView$1.onGenderSelected(this.dataView, (Gender) obj);
            default:
                // The value is unboxed here, so the caller must pass a non-null Boolean.
                return GuestCheckoutDataView$1.onCheckedChange(this.dataView, ((Boolean) obj).booleanValue());
        }
    }
}

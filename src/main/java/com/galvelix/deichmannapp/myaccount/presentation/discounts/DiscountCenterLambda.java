/*
 * Lets a single Function1 implementation stand in for two fragment callbacks. It forwards the
 * fragment captured at construction together with the cast argument.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts;

import kotlin.jvm.functions.Function1;

// Dispatches to one of DiscountCenterFragment's callbacks, chosen by index.
public final class DiscountCenterLambda implements Function1 {
    public final int index;
    public final DiscountCenterFragment fragment;

    public DiscountCenterLambda(DiscountCenterFragment discountCenterFragment, int i) {
        this.index = i;
        this.fragment = discountCenterFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 0 expects a String. Any other index expects a Boolean and unboxes it, so a null
        // argument on that path throws NullPointerException.
        switch (this.index) {
            case 0:
                return DiscountCenterFragment$onViewCreated$1.access$onViewCreated$lambda$5(this.fragment, (String) obj);
            default:
                return DiscountCenterFragment$onViewCreated$1.access$observeMaxBrightness$lambda$2(this.fragment, ((Boolean) obj).booleanValue());
        }
    }
}

/*
 * Two-argument composable lambda holding two objects and two ints. invoke casts the objects
 * according to kind and, with the Composer and the unboxed Integer, calls the decorative image,
 * coupon tag, fragment container or titled order section. For kind 4 it instead calls a on the
 * stored provider.
 */
package com.galvelix.deichmannapp.core.presentation.compose;

import androidx.fragment.app.I_2;

import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components.CouponTagKt;
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components.FragmentWrapperKt;
import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.OrderDetailsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComponentWrapperFunction implements Function2 {
    // Selects which function invoke() forwards to.
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final int primaryInt;
    public final int secondaryInt;

    /**
     * The two ints come first and kind third, followed by the objects, whose types must match the
     * case that kind selects.
     */
    public ComponentWrapperFunction(int i, int i1, int i2, Object o, Object o1) {
        this.kind = i2;
        this.firstArg = o;
        this.secondArg = o1;
        this.primaryInt = i;
        this.secondaryInt = i1;
    }

    /**
     * Fixes kind 4, which reaches the default case; that case needs firstArg to be an h0.l_2.
     */
    public ComponentWrapperFunction(h0.l_2 provider, int index, Object key, int changed) {
        this.kind = 4;
        this.firstArg = provider;
        this.primaryInt = index;
        this.secondArg = key;
        this.secondaryInt = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.secondArg;
        Object obj4 = this.firstArg;
        Composer composer = (Composer) obj;
        // Unboxed up front for every case, so a null second argument throws NullPointerException
        // before dispatch.
        int iIntValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return DecorativeComponentsKt.invokeImageDecorative((S0.b_2) obj4, (G0.m_2) obj3, this.primaryInt, this.secondaryInt, composer, iIntValue);
            case 1:
                return CouponTagKt.showCouponTag((String) obj4, (G0.m_2) obj3, this.primaryInt, this.secondaryInt, composer, iIntValue);
            case 2:
                return FragmentWrapperKt.invokeFragmentContainer((I_2) obj4, (G0.m_2) obj3, this.primaryInt, this.secondaryInt, composer, iIntValue);
            case 3:
                return OrderDetailsKt.recomposeSectionWithTitle((String) obj4, (Function2) obj3, this.primaryInt, this.secondaryInt, composer, iIntValue);
            default:
                // Only this case alters an int: the lowest bit of secondaryInt is forced on before
                // k, so 4 becomes 5. The unboxed Integer is not used here.
                int k = t0.b_2.k(this.secondaryInt | 1);
                ((h0.l_2) obj4).a(this.primaryInt, obj3, composer, k);
                return Unit.INSTANCE;
        }
    }
}

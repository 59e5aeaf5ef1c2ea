/*
 * Two-argument composable lambda that stores up to three objects and two ints and, when invoked
 * with a Composer and an Integer, forwards them to one of five composable calls chosen by kind.
 * Three constructors fix kind at 1, 3 or 4, each with its own slot order. The six-argument
 * constructor takes kind from its caller. invoke casts the slots back, so their types must match
 * the case that kind selects.
 */
package com.galvelix.deichmannapp.core.presentation.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.graphics.Color;

import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components.CouponCardKt;
import com.galvelix.sdk.models.DiscountItem;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;

public final class CardComponentFunction implements Function2 {
    // Selects which function invoke() forwards to.
    public final int kind;
    public final Object secondArg;
    public final Object firstArg;
    public final Object thirdArg;
    public final int primaryInt;
    public final int secondaryInt;

    /**
     * The text goes into firstArg and the modifier into secondArg, the reverse of parameter order,
     * which is how case 1 reads them back.
     */
    public CardComponentFunction(G0.m_2 modifier, String text, TextStyle style, int i, int i1) {
        this.kind = 1;
        this.secondArg = modifier;
        this.firstArg = text;
        this.thirdArg = style;
        this.primaryInt = i;
        this.secondaryInt = i1;
    }

    public CardComponentFunction(h0.l_2 provider, D0.e_2 stateHolder, int i, Object key, int i1) {
        this.kind = 3;
        this.firstArg = provider;
        this.secondArg = stateHolder;
        this.primaryInt = i;
        this.thirdArg = key;
        this.secondaryInt = i1;
    }

    public CardComponentFunction(Object key, int i, LazyLayoutPinnedItemList pinnedItems, ComposableLambdaImpl content, int i1) {
        this.kind = 4;
        this.firstArg = key;
        this.primaryInt = i;
        this.secondArg = pinnedItems;
        this.thirdArg = content;
        this.secondaryInt = i1;
    }

    /**
     * kind comes from the last argument. With 0, the first slot must hold the icon argument and
     * the third a Color. With 2, they must hold a DiscountItem and a Function0, or the casts in
     * invoke throw.
     */
    public CardComponentFunction(Object o, G0.m_2 modifier, Object o1, int i, int i1, int i2) {
        this.kind = i2;
        this.firstArg = o;
        this.secondArg = modifier;
        this.thirdArg = o1;
        this.primaryInt = i;
        this.secondaryInt = i1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = this.primaryInt;
        Object obj3 = this.thirdArg;
        Object obj5 = this.secondArg;
        Object obj4 = this.firstArg;
        switch (i) {
            case 0:
                return DecorativeComponentsKt.invokeIconDecorative((S0.b_2) obj4, (G0.m_2) obj5, (Color) obj3, i2, this.secondaryInt, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return InfoMessageKt.invokeInfoMessage((G0.m_2) obj5, (String) obj4, (TextStyle) obj3, i2, this.secondaryInt, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return CouponCardKt.invokeCouponCard((DiscountItem) obj4, (G0.m_2) obj5, (Function0) obj3, i2, this.secondaryInt, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                // In this case and the last one, the Integer argument is only checked for null
                // through getClass, which throws NullPointerException. Its value is not forwarded.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The lowest bit of secondaryInt is forced on before it goes through k, so 6
                // becomes 7. Cases 0 to 2 pass secondaryInt and the Integer on unchanged.
                int k = t0.b_2.k(this.secondaryInt | 1);
                LazyLayoutPinnableItemKt.d((h0.l_2) obj4, (D0.e_2) obj5, i2, obj3, composer, k);
                return Unit.INSTANCE;
            // Reached by kind 4 and by every value not matched above.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int k2 = t0.b_2.k(this.secondaryInt | 1);
                LazyLayoutPinnableItemKt.b(obj4, i2, (LazyLayoutPinnedItemList) obj5, (ComposableLambdaImpl) obj3, composer2, k2);
                return Unit.INSTANCE;
        }
    }
}

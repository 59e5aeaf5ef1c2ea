/*
 * Captures the full argument list of an offline code element call, namely code, label, theme,
 * action label, click callback, modifier and two flag ints, so it can be replayed with a Composer
 * supplied at invocation. Id 0 replays through invokeOfflineElement and any other id through
 * invokeOfflineElementAlt, with the same argument order for both.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components;

import androidx.compose.ui.Modifier;

import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.CouponTheme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class CouponDetailsCodeAreaLambda2 implements Function2 {
    public final int $changed;
    /**
     * Second stored flags int, sent right after $changed and before the Composer; the two are
     * distinct and must keep that order.
     */
    public final int $changed1;
    // Selects which lambda body invoke() runs.
    public final int $id;
    public final Modifier $modifier;
    /**
     * Forwarded to the element as its click callback; it is never called here.
     */
    public final Function0 onClick;
    public final String actionLabel;
    public final CouponTheme theme;
    public final String label;
    public final String code;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$id) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return CouponDetailsCodeAreaKt.invokeOfflineElement(this.code, this.label, this.theme, this.actionLabel, this.onClick, this.$modifier, this.$changed, this.$changed1, composer, changed);
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return CouponDetailsCodeAreaKt.invokeOfflineElementAlt(this.code, this.label, this.theme, this.actionLabel, this.onClick, this.$modifier, this.$changed, this.$changed1, composer, changed);
            }
        }
    }

    /**
     * Field assignments follow the parameter order, except $id, which is the last parameter but is
     * assigned first.
     */
    public CouponDetailsCodeAreaLambda2(String code, String label, CouponTheme theme, String actionLabel, Function0 onClick, Modifier modifier, int changed, int changed1, int id) {
        this.$id = id;
        this.code = code;
        this.label = label;
        this.theme = theme;
        this.actionLabel = actionLabel;
        this.onClick = onClick;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$changed1 = changed1;
    }
}

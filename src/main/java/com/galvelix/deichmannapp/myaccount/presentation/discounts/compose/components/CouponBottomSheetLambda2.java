/*
 * Captures every argument of a scannable icon call, namely type, content, width, height, modifier
 * and two flag ints, so the call can be replayed later with a fresh Composer. Id 0 replays through
 * invokeScannableIcon and any other id through invokeScannableIconAlt. Both receive the same nine
 * arguments in the same order.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components;

import androidx.compose.ui.Modifier;

import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.models.ScannableType;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class CouponBottomSheetLambda2 implements Function2 {
    public final int $changed;
    // Selects which lambda body invoke() runs.
    public final int $id;
    public final Modifier $modifier;
    /**
     * Passed through untouched, right after $changed; only the target reads it.
     */
    public final int $$default;
    public final float width;
    public final float height;
    public final String content;
    public final ScannableType scannableType;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$id) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return CouponBottomSheetKt.invokeScannableIcon(this.scannableType, this.content, this.width, this.height, this.$modifier, this.$changed, this.$$default, composer, changed);
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return CouponBottomSheetKt.invokeScannableIconAlt(this.scannableType, this.content, this.width, this.height, this.$modifier, this.$changed, this.$$default, composer, changed);
            }
        }
    }

    /**
     * Parameter order differs from field order: changed comes before defaults here, and both are
     * int, so swapping them at a call site compiles but sends the flags to the wrong slots.
     */
    public CouponBottomSheetLambda2(ScannableType scannableType, String content, float width, float height, Modifier modifier, int changed, int defaults, int id) {
        this.$id = id;
        this.scannableType = scannableType;
        this.content = content;
        this.width = width;
        this.height = height;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$$default = defaults;
    }
}

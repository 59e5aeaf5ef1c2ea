/*
 * Stores two click callbacks plus the $changed flags. When invoked with a Composer and an Integer,
 * it passes all of them to the discount center error method for id 0, or to the no-coupons entry
 * method for any other id. Both targets receive the same argument order: browse, retry, stored
 * flags, composer, incoming flags.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ErrorContentLambda2 implements Function2 {
    public final Function0 $onBrowseClick;
    public final Function0 $onRetryClick;
    // Selects which lambda body invoke() runs.
    public final int $id;
    public final int $changed;

    /**
     * Both callbacks are stored as given, with no null check, and forwarded unchanged on every
     * invocation.
     */
    public ErrorContentLambda2(Function0 onBrowseClick, Function0 onRetryClick, int changed, int id) {
        this.$id = id;
        this.$onBrowseClick = onBrowseClick;
        this.$onRetryClick = onRetryClick;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$id) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return DiscountCenterErrorKt.recomposeDiscountCenterError(this.$onBrowseClick, this.$onRetryClick, this.$changed, composer, changed);
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return DiscountCenterNoCouponsAvailableKt.noCouponsAvailableEntry(this.$onBrowseClick, this.$onRetryClick, this.$changed, composer, changed);
            }
        }
    }
}

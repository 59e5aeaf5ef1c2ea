/*
 * Provides parameterless callbacks whose body is picked by $id from sixteen targets. Most are
 * click handlers held by the coupon details, error, loading, no-coupons and discount center
 * singleton holders, and two are factory calls. Ids 0 to 13 forward to those handlers, 14 asks the
 * navigation file for an initial load state, and any other id returns the DiscountCenterScreen
 * serializer. The instance captures nothing but its id.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonsLambda0 implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int $id;

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return ComposableSingletons$CouponDetailsScreenKt$1.onShowDetailsClick();
            case 1:
                return ComposableSingletons$CouponDetailsScreenKt$1.onCloseClick();
            case 2:
                return ComposableSingletons$CouponDetailsScreenKt$2.onShowDetailsClick();
            case 3:
                return ComposableSingletons$CouponDetailsScreenKt$2.onCloseClick();
            case 4:
                return ComposableSingletons$CouponDetailsScreenKt$3.onShowDetailsClick();
            case 5:
                return ComposableSingletons$CouponDetailsScreenKt$3.onCloseClick();
            case 6:
                return ComposableSingletons$DiscountCenterErrorKt$1.onRetryClick();
            case 7:
                return ComposableSingletons$DiscountCenterLoadingKt$2.onRetryClick();
            case 8:
                return ComposableSingletons$DiscountCenterNoCouponsAvailableKt$1.onBrowseClick();
            case 9:
                return ComposableSingletons$DiscountCenterNoCouponsAvailableKt$1.onActionClick();
            case 10:
                return ComposableSingletons$DiscountCenterScreenKt$1.onCouponClick();
            case 11:
                return ComposableSingletons$DiscountCenterScreenKt$2.onCouponClick();
            case 12:
                return ComposableSingletons$DiscountCenterScreenKt$3.onBrowseClick();
            case 13:
                return ComposableSingletons$DiscountCenterScreenKt$3.onCloseClick();
            // Only the last two targets live outside the ComposableSingletons holders; every id
            // above 14, and every negative id, falls through to the serializer.
            case 14:
                return DiscountCenterNavigationKt.createInitialLoadState();
            default:
                return DiscountCenterScreen.createSerializer();
        }
    }

    public ComposableSingletonsLambda0(int id) {
        this.$id = id;
    }
}

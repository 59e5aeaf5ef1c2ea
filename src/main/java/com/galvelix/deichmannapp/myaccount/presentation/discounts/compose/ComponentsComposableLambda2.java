/*
 * Bundles thirty composable bodies of the (Composer, Int) shape into one Function2 and picks the
 * body from $id, which is fixed at construction. Each invocation casts the first argument to
 * Composer and unboxes the second as an int. It then forwards both, together with the stored
 * $changed, to one static method in the discount, notification or order files. Ids 0 through 28
 * each map to one target, and any other id runs the postal return store hint method in the default
 * branch. The object holds only its two ints, so repeated calls on one instance always reach the
 * same target.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose;

import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components.CouponBottomSheetKt;
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components.CouponCardKt;
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components.CouponCardShapeDefaultKt;
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components.CouponDetailsCodeAreaKt;
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components.CouponTagKt;
import com.galvelix.deichmannapp.myaccount.presentation.notifications.compose.NotificationsScreenKt;
import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.OrderDetailsKt;
import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.OrderDetailsOrderItemKt;
import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.OrderReturnItemsKt;
import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.OrderReturnKt;
import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.OrderReturnStoreKt;
import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.ReturnQrCodeKt;
import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.orderreturnpostal.OrderReturnPostalKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Both fields are final, so an instance never changes which target it routes to or which stored
 * flags it sends.
 */
public final class ComponentsComposableLambda2 implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int $id;
    /**
     * Captured when the instance is built and passed unchanged as the first int argument of every
     * target; the int from invoke arrives separately as the last argument, so the two must not be
     * swapped.
     */
    public final int $changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$id) {
            // Ids 0 and 1 go to the discount center screen file. A new target needs its own case,
            // and existing numbers must stay stable, because the constructor's id is the only
            // thing that selects a target.
            case 0: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return DiscountCenterScreenKt.callCouponWithPercentPreview(this.$changed, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return DiscountCenterScreenKt.callDiscountCenterScreenPreview(this.$changed, composer, changed);
            }
            // Ids 2 and 3 target the coupon bottom sheet file.
            case 2: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return CouponBottomSheetKt.invokeBottomSheetPreview(this.$changed, composer, changed);
            }
            case 3: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return CouponBottomSheetKt.invokeBottomSheetPreviewNoLoyalty(this.$changed, composer, changed);
            }
            // Ids 4 to 7 target the coupon card file, and id 8 is the only one sent to the card
            // shape file.
            case 4: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return CouponCardKt.invokeBlackWeekCouponCard(this.$changed, composer, changed);
            }
            case 5: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return CouponCardKt.invokePreviewCouponCard(this.$changed, composer, changed);
            }
            case 6: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return CouponCardKt.invokePreviewSoonInvalidCouponCard(this.$changed, composer, changed);
            }
            case 7: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return CouponCardKt.invokeIndividualCouponCard(this.$changed, composer, changed);
            }
            case 8: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return CouponCardShapeDefaultKt.previewTicketShape(this.$changed, composer, changed);
            }
            // Ids 9 to 14 form the largest block, six entries for the coupon details code area
            // file.
            case 9: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return CouponDetailsCodeAreaKt.invokePreviewCutOutBrandColor(this.$changed, composer, changed);
            }
            case 10: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return CouponDetailsCodeAreaKt.invokePreviewCutOut(this.$changed, composer, changed);
            }
            case 11: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return CouponDetailsCodeAreaKt.invokePreviewDefault(this.$changed, composer, changed);
            }
            case 12: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return CouponDetailsCodeAreaKt.invokePreviewBlackWeek(this.$changed, composer, changed);
            }
            case 13: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return CouponDetailsCodeAreaKt.invokePreviewDefaultNoLoyalty(this.$changed, composer, changed);
            }
            case 14: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return CouponDetailsCodeAreaKt.invokePreviewNoCode(this.$changed, composer, changed);
            }
            // Ids 15 and 16 target the coupon tag file, and 17 and 18 the notifications screen,
            // which sits in a package outside discounts.
            case 15: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return CouponTagKt.couponTagPreview(this.$changed, composer, changed);
            }
            case 16: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return CouponTagKt.couponTagLongPreview(this.$changed, composer, changed);
            }
            case 17: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return NotificationsScreenKt.previewInactiveNotifications(this.$changed, composer, changed);
            }
            case 18: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return NotificationsScreenKt.previewActiveNotifications(this.$changed, composer, changed);
            }
            // Ids 19 to 26 go to the orders package: details and order items for 19 to 21, returns
            // for 22 to 25, and the return QR code for 26.
            case 19: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return OrderDetailsKt.previewSectionWithTitle(this.$changed, composer, changed);
            }
            case 20: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return OrderDetailsKt.previewOrderDetailsScreen(this.$changed, composer, changed);
            }
            case 21: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return OrderDetailsOrderItemKt.invokeOrderDetailsPreviewLambda(this.$changed, composer, changed);
            }
            case 22: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return OrderReturnItemsKt.restartOrderReturnItemsPreview(this.$changed, composer, changed);
            }
            case 23: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return OrderReturnKt.redrawOrderReturnScreenPreview(this.$changed, composer, changed);
            }
            case 24: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return OrderReturnKt.redrawReturnStoreInfoBoxPreview(this.$changed, composer, changed);
            }
            case 25: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return OrderReturnStoreKt.updateOrderReturnStorePreview(this.$changed, composer, changed);
            }
            case 26: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return ReturnQrCodeKt.invokeReturnQrCodePreview(this.$changed, composer, changed);
            }
            // Ids 27 and 28 and the default branch all target the postal return file.
            case 27: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return OrderReturnPostalKt.recomposeEmailHint(this.$changed, composer, changed);
            }
            case 28: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return OrderReturnPostalKt.recomposeOrderReturnPreview(this.$changed, composer, changed);
            }
            // Catches every id not listed above, so an unexpected id reaches the return store hint
            // method instead of failing; for example, id 29 and id -1 both end here.
            default: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return OrderReturnPostalKt.recomposeReturnStoreHint(this.$changed, composer, changed);
            }
        }
    }

    /**
     * Takes (changed, id), the reverse of the field declaration order; both are int, so swapping
     * them at a call site compiles but routes to the wrong target.
     */
    public ComponentsComposableLambda2(int changed, int id) {
        this.$id = id;
        this.$changed = changed;
    }
}

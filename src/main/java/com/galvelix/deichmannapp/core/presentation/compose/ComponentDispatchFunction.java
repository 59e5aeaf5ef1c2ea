/*
 * Two-argument composable lambda that carries only a kind and an int. When invoked, it forwards
 * that int with the Composer and the unboxed Integer argument to one of thirty composables:
 * previews, spacers, and the error, maintenance, coupon-details and discount-center screens. kind
 * picks the target; 29 and above, and any negative value, reach the coupon-item preview.
 */
package com.galvelix.deichmannapp.core.presentation.compose;

import com.galvelix.deichmannapp.core.presentation.error.compose.DefaultErrorScreenKt;
import com.galvelix.deichmannapp.maintenance.MaintenanceScreenKt;
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.CouponDetailsScreenKt;
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.DiscountCenterErrorKt;
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.DiscountCenterLoadingKt;
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.DiscountCenterNoCouponsAvailableKt;
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.DiscountCenterScreenKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComponentDispatchFunction implements Function2 {
    // Selects which function invoke() forwards to.
    public final int kind;
    public final int changed;

    /**
     * Parameters are swapped against the fields: the first int is stored as changed and the second
     * as kind. So new ComponentDispatchFunction(5, 14) calls horizontalSpacerContent with 5.
     */
    public ComponentDispatchFunction(int i, int i1) {
        this.kind = i1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // changed goes first to every target and the Integer value last; neither is altered here.
        int i = this.changed;
        int i2 = this.kind;
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException on a null second argument, before any target runs.
        int iIntValue = ((Integer) obj2).intValue();
        switch (i2) {
            case 0:
                return AlertDialogKt.previewDialogRecompose(i, composer, iIntValue);
            case 1:
                return ButtonsKt.invokeButtonsPreview(i, composer, iIntValue);
            case 2:
                return DefaultToolbarKt.invokeDefaultToolbarPreview(i, composer, iIntValue);
            case 3:
                return InfoMessageKt.invokeHintBoxPreview(i, composer, iIntValue);
            case 4:
                // Cases 4 to 16 all call SpacerKt, each a different horizontal or vertical spacer
                // function.
                return SpacerKt.horizontalSpacerQuarterContent(i, composer, iIntValue);
            case 5:
                return SpacerKt.horizontalSpacerHalfContent(i, composer, iIntValue);
            case 6:
                return SpacerKt.verticalSpacerAugmentedHalfContent(i, composer, iIntValue);
            case 7:
                return SpacerKt.verticalSpacerQuarterContent(i, composer, iIntValue);
            case 8:
                return SpacerKt.horizontalSpacerAugmentedQuarterContent(i, composer, iIntValue);
            case 9:
                return SpacerKt.verticalSpacerTripleContent(i, composer, iIntValue);
            case 10:
                return SpacerKt.verticalSpacerDoubleContent(i, composer, iIntValue);
            case 11:
                return SpacerKt.horizontalSpacerAugmentedHalfContent(i, composer, iIntValue);
            case 12:
                return SpacerKt.verticalSpacerAugmentedContent(i, composer, iIntValue);
            case 13:
                return SpacerKt.horizontalSpacerAugmentedContent(i, composer, iIntValue);
            case 14:
                return SpacerKt.horizontalSpacerContent(i, composer, iIntValue);
            case 15:
                return SpacerKt.verticalSpacerContent(i, composer, iIntValue);
            case 16:
                return SpacerKt.verticalSpacerHalfContent(i, composer, iIntValue);
            case 17:
                return SwitchElementKt.previewSwitchOffLambda(i, composer, iIntValue);
            case 18:
                return SwitchElementKt.previewSwitchOnLambda(i, composer, iIntValue);
            case 19:
                // Cases 19 to 29 reach screens outside this package: the error screen,
                // maintenance, coupon details and discount center.
                return DefaultErrorScreenKt.recomposeErrorScreen(i, composer, iIntValue);
            case 20:
                return MaintenanceScreenKt.invokeMaintenanceContent(i, composer, iIntValue);
            case 21:
                return MaintenanceScreenKt.invokeNoCountryPreview(i, composer, iIntValue);
            case 22:
                return MaintenanceScreenKt.invokeMaintenancePreview(i, composer, iIntValue);
            case 23:
                return CouponDetailsScreenKt.recomposeCouponsDetailsPreview(i, composer, iIntValue);
            case 24:
                return CouponDetailsScreenKt.recomposeCouponsDetailsBlackWeekPreview(i, composer, iIntValue);
            case 25:
                return CouponDetailsScreenKt.recomposeCouponsDetailsPreviewNoLoyalty(i, composer, iIntValue);
            case 26:
                return DiscountCenterErrorKt.recomposeDiscountCenterErrorScreenPreview(i, composer, iIntValue);
            case 27:
                return DiscountCenterLoadingKt.invokeDiscountCenterLoadingScreenPreview(i, composer, iIntValue);
            case 28:
                return DiscountCenterNoCouponsAvailableKt.emptyScreenPreviewEntry(i, composer, iIntValue);
            // Catches 29 and every other unmatched kind.
            default:
                return DiscountCenterScreenKt.callCouponItemPreview(i, composer, iIntValue);
        }
    }
}

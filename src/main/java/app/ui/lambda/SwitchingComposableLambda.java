/*
 * Replays one of sixteen composable calls with two captured values when the Compose runtime
 * invokes it with a composer and a changed mask. The case index picks the callee and decides how
 * target and argument are cast. Cases 0 to 4, 10 to 14 and the default compute a group mask from
 * the stored flags and return Unit. Cases 5 to 9 instead forward the raw flags and the runtime's
 * value to a restart function and return its result.
 */
package app.ui.lambda;

import app.billing.SnapshotListContent;
import app.billing.ScreenRenderer;

import animation.AnimatedHost;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.galvelix.deichmannapp.maintenance.MaintenanceNavigationKt;
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components.CouponBottomSheetKt;
import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.OrderDetailsKt;
import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.OrderDetailsOrderItemKt;
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.SelectionViewModel;
import com.galvelix.deichmannapp.myaccount.presentation.tracking.TrackingAndPersonalizationViewModel;
import com.galvelix.deichmannapp.myaccount.presentation.tracking.compose.TrackingSettingsScreenKt;
import com.galvelix.sdk.models.DiscountItem;
import com.galvelix.sdk.models.Order;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import model.LoadState;
import model.ListHolder;

import components.BannerRenderer;
import components.SlotHost;
import components.PanelHost;
import components.PanelItem;

import scroll.ScrollableBox;

import runtime.Composer;
import runtime.ComposeUtils;

import app.dispatch3.ContentLambdaLike;

import lists.ListRenderer;

import slots.SlotContent;

import layout.Measurable;

import ui.Modifier;

/**
 * Restart lambda shared by several composables. {@code caseIndex} selects
 * which composable is called again with the captured target and argument.
 */
public final class SwitchingComposableLambda implements Function2 {

    /**
     * Any value outside 0 to 14 selects the default branch.
     */
    public final int caseIndex;
    /**
     * Usually the receiver or first parameter of the callee, but in case 2 and the default branch
     * it is passed after argument.
     */
    public final Object target;
    public final Object argument;
    /**
     * The caller's change flags. Most branches set bit 1 before updateChangedFlags, case 0 sets it
     * on the result, and cases 5 to 9 pass the flags on untouched.
     */
    public final int changedFlags;

    /**
     * Flags come first and the two objects last, whereas the other constructor takes the element
     * first. Both constructors fill the same four fields.
     */
    public SwitchingComposableLambda(
            int modifiedFlags,
            int caseIndex,
            Object target,
            Object argument) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
        this.changedFlags = modifiedFlags;
    }

    /**
     * element is stored as argument and the ScaffoldContentOwner as target, so callers can rely on
     * the target's type.
     */
    public SwitchingComposableLambda(
            Object element,
            ScaffoldContentOwner target,
            int modifiedFlags,
            int caseIndex) {
        this.caseIndex = caseIndex;
        this.argument = element;
        this.target = target;
        this.changedFlags = modifiedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The field and both casts are read once before the switch, so a composer that is not a
        // Composer, or a changed value that is not an Integer, fails here whichever case is
        // chosen.
        int   codeIndex   = caseIndex;
        Composer       composerRef = (Composer) composer;
        Integer        changedBits = (Integer) changed;

        switch (codeIndex) {
            case 0: {
                // changedBits is only unboxed and its value is discarded, because the mask comes
                // from changedFlags. For changedFlags 4 this branch passes updateChangedFlags(4) |
                // 1.
                changedBits.intValue();
                int group = ComposeUtils.updateChangedFlags(changedFlags) | 1;
                ((ScaffoldContentOwner) target).render(argument, composerRef, group);
                return Unit.INSTANCE;
            }
            case 1: {
                // getClass() serves only as a null check, and the runtime's changed value is
                // otherwise ignored.
                changedBits.getClass();
                // Here the bit is set before the update, so for changedFlags 4 the input is 5.
                // Case 0 instead ors 1 into the result.
                int group = ComposeUtils.updateChangedFlags(changedFlags | 1);
                SnapshotListContent.render(
                        (SnapshotStateList) target,
                        (List) argument,
                        composerRef,
                        group);
                return Unit.INSTANCE;
            }
            case 2: {
                changedBits.getClass();
                int group = ComposeUtils.updateChangedFlags(changedFlags | 1);
                ScaffoldContentOwner owner = (ScaffoldContentOwner) target;
                // argument comes first and target second in this call, the reverse of most other
                // cases.
                ScreenRenderer.render(
                        (ContentLambdaLike) argument,
                        owner,
                        composerRef,
                        group);
                return Unit.INSTANCE;
            }
            case 3: {
                changedBits.intValue();
                int group = ComposeUtils.updateChangedFlags(changedFlags | 1);
                ((AnimatedHost) target).show(argument, composerRef, group);
                return Unit.INSTANCE;
            }
            case 4: {
                changedBits.intValue();
                int group = ComposeUtils.updateChangedFlags(changedFlags | 1);
                ScrollableBox.render(
                        (Modifier) target,
                        (Function1) argument,
                        composerRef,
                        group);
                return Unit.INSTANCE;
            }
            case 5: {
                // Auto-unboxing throws NullPointerException when changed is null. The value goes
                // to the restart function together with the stored flags.
                int intValue = changedBits;
                // Cases 5 to 9 share this shape: the callee receives changedFlags unmodified, and
                // its return value becomes this lambda's result.
                return MaintenanceNavigationKt.maintenanceSelectionRestartable(
                        (SelectionViewModel) target,
                        (Function0) argument,
                        changedFlags,
                        composerRef,
                        intValue);
            }
            case 6: {
                int intValue = changedBits;
                return CouponBottomSheetKt.couponBottomSheetRestartable(
                        (String) target,
                        (DiscountItem) argument,
                        changedFlags,
                        composerRef,
                        intValue);
            }
            case 7: {
                int intValue = changedBits;
                return OrderDetailsKt.orderDetailsRestartable(
                        (Order) target,
                        (String) argument,
                        changedFlags,
                        composerRef,
                        intValue);
            }
            case 8: {
                int intValue = changedBits;
                return OrderDetailsOrderItemKt.orderItemRestartable(
                        (String) target,
                        (String) argument,
                        changedFlags,
                        composerRef,
                        intValue);
            }
            case 9: {
                int intValue = changedBits;
                return TrackingSettingsScreenKt.trackingSettingsRestartable(
                        (TrackingAndPersonalizationViewModel) target,
                        (Function0) argument,
                        changedFlags,
                        composerRef,
                        intValue);
            }
            case 10: {
                changedBits.intValue();
                int group = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Same shape as case 1, but with a ListHolder target instead of a
                // SnapshotStateList.
                ListRenderer.render(
                        (ListHolder) target,
                        (List) argument,
                        composerRef,
                        group);
                return Unit.INSTANCE;
            }
            case 11: {
                changedBits.intValue();
                int group = ComposeUtils.updateChangedFlags(changedFlags | 1);
                ((SlotHost) target).attach((SlotContent) argument, composerRef, group);
                return Unit.INSTANCE;
            }
            case 12: {
                changedBits.intValue();
                int group = ComposeUtils.updateChangedFlags(changedFlags | 1);
                ((PanelHost) target).attach((PanelItem) argument, composerRef, group);
                return Unit.INSTANCE;
            }
            case 13: {
                changedBits.intValue();
                int group = ComposeUtils.updateChangedFlags(changedFlags | 1);
                BannerRenderer.render(
                        (LoadState) target,
                        (Function2) argument,
                        composerRef,
                        group);
                return Unit.INSTANCE;
            }
            case 14: {
                changedBits.intValue();
                int group = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Lays out one Measurable, with a two-argument content function taken from
                // argument.
                ComposeUtils.layoutMeasurable(
                        (Measurable) target,
                        (Function2) argument,
                        composerRef,
                        group);
                return Unit.INSTANCE;
            }
            // Catches every index not listed, including negative ones. The Measurable array comes
            // from argument and is passed before the ScaffoldContentOwner taken from target.
            default: {
                changedBits.getClass();
                int group = ComposeUtils.updateChangedFlags(changedFlags | 1);
                ComposeUtils.layoutMeasurables(
                        (Measurable[]) argument,
                        (ScaffoldContentOwner) target,
                        composerRef,
                        group);
                return Unit.INSTANCE;
            }
        }
    }
}

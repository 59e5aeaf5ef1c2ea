/*
 * Packs three captured objects, one flag value and a kind into a Function2 that, when invoked with
 * a Composer and an Integer, forwards the captures to one of twelve targets. Kinds 0 to 10 each
 * have a case, and any other kind falls through to ScreenHelper.render after the switch. Kinds 0
 * to 4, 9, 10 and the fallback run flags through ComposeUtils.updateChangedFlags and return
 * Unit.INSTANCE. Kinds 5 to 8 instead hand flags and the Integer from p2 straight to their target
 * and return whatever it returns. Three constructors fill the fields, and the one taking a
 * NavBackStackEntry fixes the kind at 4.
 */
package app.ui.lambda;

import androidx.lifecycle.B_2;
import androidx.lifecycle.K_2;

import app.billing.ScreenRenderer;

import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.CouponDetailsScreenKt;
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.CouponTheme;
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components.CouponDetailsCodeAreaKt;
import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.ReturnQrCodeKt;
import com.galvelix.deichmannapp.myaccount.presentation.orders.model.Carrier;
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.SelectionMainScreenKt;

import effects.EventEffect;

import items.ItemsRenderer;

import java.time.LocalDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import navigation.NavBackStackEntry;

import predict.input.ScreenHelper;

import runtime.ComposeUtils;
import runtime.Composer;

import saveable.ContentLambdaLike;
import saveable.ModifierLike;

import screen.ScreenDelegate;

import ui.Modifier;

import widgets.ContentHost;

public final class DispatchingUpdateLambda implements Function2 {

    /**
     * Selects the case in invoke; values outside 0 to 10 reach the ScreenHelper fallback.
     */
    public final int kind;
    /**
     * The three captures change type with the kind, and each case casts them itself, so a wrong
     * pairing fails only when invoke runs.
     */
    public final Object third;
    public final Object second;
    public final Object first;
    /**
     * Either a changed mask that gets adjusted, or, for kinds 5 to 8, an int forwarded as is.
     */
    public final int flags;

    @Override
    public Object invoke(Object p1, Object p2) {
        // p2 must be an Integer in every branch; where its value is unused, the intValue or
        // getClass call still throws on null or on another type.
        Composer composer = (Composer) p1;
        switch (this.kind) {
            case 0:
                // ---------------- Kind 0: owner content with two captures ----------------
                ((Integer) p2).intValue();
                // Bit 1 is ORed in after the update; first is the owner and the other two captures
                // are its arguments.
                int scaffoldUpdated = ComposeUtils.updateChangedFlags(flags) | 1;
                ((ScaffoldContentOwner) first).invoke(second, third, composer, scaffoldUpdated);
                return Unit.INSTANCE;

            case 1:
                // ---------------- Kind 1: keyed content provider ----------------
                ((Integer) p2).getClass();
                // Bit 1 is set before the update from here on, unlike kind 0; the content lambda
                // gets second, the owner, the composer and this mask.
                int contentChanged = ComposeUtils.updateChangedFlags(flags | 1);
                ContentLambdaLike contentLambda = (ContentLambdaLike) third;
                ScaffoldContentOwner contentOwner = (ScaffoldContentOwner) first;
                contentLambda.provideContent(second, contentOwner, composer, contentChanged);
                return Unit.INSTANCE;

            case 2:
                // ---------------- Kind 2: content host ----------------
                ((Integer) p2).getClass();
                int serviceChanged = ComposeUtils.updateChangedFlags(flags | 1);
                Function1 renderer = (Function1) third;
                // first must be a Function3, second a Modifier and third a Function1.
                ContentHost.host((Function3) first, (Modifier) second, renderer, composer, serviceChanged);
                return Unit.INSTANCE;

            case 3:
                // ---------------- Kind 3: event effect ----------------
                ((Integer) p2).getClass();
                int hostChanged = ComposeUtils.updateChangedFlags(flags | 1);
                B_2 host = (B_2) first;
                // Needs a B_2 in first, a K_2 in second and a Function0 in third.
                EventEffect.run(host, (K_2) second, (Function0) third, composer, hostChanged);
                return Unit.INSTANCE;

            case 4:
                // ---------------- Kind 4: back stack entry renderer ----------------
                ((Integer) p2).getClass();
                int routeChanged = ComposeUtils.updateChangedFlags(flags | 1);
                NavBackStackEntry backStackEntry = (NavBackStackEntry) second;
                ScaffoldContentOwner routeOwner = (ScaffoldContentOwner) first;
                // The back stack entry comes from second, the content lambda from third and the
                // owner from first, in that argument order.
                ScreenRenderer.render(backStackEntry, (ContentLambdaLike) third, routeOwner, composer, routeChanged);
                return Unit.INSTANCE;

            case 5:
                // ---------------- Kind 5: coupon details content ----------------
                int intValue = ((Integer) p2).intValue();
                // For kinds 5 to 8, flags and the p2 integer travel as two separate unprocessed
                // ints, and the target's return value goes back to the caller in place of
                // Unit.INSTANCE.
                return CouponDetailsScreenKt.recomposeCouponDetailsContent(
                        (LocalDateTime) first,
                        (String) second,
                        (String) third,
                        flags,
                        composer,
                        intValue
                );

            case 6:
                // ---------------- Kind 6: coupon details code area ----------------
                int codeIntValue = ((Integer) p2).intValue();
                return CouponDetailsCodeAreaKt.invokeCopyCodeElement(
                        (String) first,
                        (CouponTheme) second,
                        (Function1) third,
                        flags,
                        composer,
                        codeIntValue
                );

            case 7:
                // ---------------- Kind 7: return QR code ----------------
                int returnQrIntValue = ((Integer) p2).intValue();
                return ReturnQrCodeKt.invokeReturnQrCode(
                        (String) first,
                        (Carrier) second,
                        (Function0) third,
                        flags,
                        composer,
                        returnQrIntValue
                );

            case 8:
                // ---------------- Kind 8: selection main screen content ----------------
                int selectionIntValue = ((Integer) p2).intValue();
                // second must be an Integer here, while first is a String and third a Function0.
                return SelectionMainScreenKt.listItemContent(
                        (String) first,
                        (Integer) second,
                        (Function0) third,
                        flags,
                        composer,
                        selectionIntValue
                );

            case 9:
                // ---------------- Kind 9: screen delegate content ----------------
                ((Integer) p2).getClass();
                int composableChanged = ComposeUtils.updateChangedFlags(flags | 1);
                ScreenDelegate composable = (ScreenDelegate) third;
                ScaffoldContentOwner composableOwner = (ScaffoldContentOwner) first;
                // Same shape as kind 1, but the callee is a ScreenDelegate taken from third.
                composable.showContent(second, composableOwner, composer, composableChanged);
                return Unit.INSTANCE;

            case 10:
                // ---------------- Kind 10: array items renderer ----------------
                ((Integer) p2).intValue();
                // second must be an Object[] that the ItemsRenderer in first receives with the
                // Function1 from third; bit 1 is set before the update.
                int renderUpdated = ComposeUtils.updateChangedFlags(flags | 1);
                ((ItemsRenderer) first).render((Object[]) second, (Function1) third, composer, renderUpdated);
                return Unit.INSTANCE;
        }

        // ---------------- Any other kind: screen helper ----------------
        ((Integer) p2).getClass();
        // Reached for any kind outside 0 to 10; first must be a K_2, second a Function1 and third
        // a Function0.
        int receiptChanged = ComposeUtils.updateChangedFlags(flags | 1);
        Function0 receiptCallback = (Function0) third;
        ScreenHelper.render((K_2) first, (Function1) second, receiptCallback, composer, receiptChanged);
        return Unit.INSTANCE;
    }

    // ---------------- Constructor ----------------
    public DispatchingUpdateLambda(ModifierLike third, Object second, ScaffoldContentOwner first, int $flag, int flags) {
        // The last int becomes the kind and the fourth ($flag) becomes flags; third and first are
        // declared as ModifierLike and ScaffoldContentOwner here, but invoke casts them according
        // to the chosen kind.
        this.kind = flags;
        this.third = third;
        this.second = second;
        this.first = first;
        this.flags = $flag;
    }

    // ---------------- Constructor overload ----------------
    public DispatchingUpdateLambda(Object first, Object second, Object third, int changedFlags, int defaultFlags) {
        // Untyped overload: changedFlags is stored as flags and defaultFlags is used as the kind,
        // so the last argument picks the branch.
        this.kind = defaultFlags;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = changedFlags;
    }

    // ---------------- Constructor overload ----------------
    public DispatchingUpdateLambda(NavBackStackEntry second, ContentLambdaLike third, ScaffoldContentOwner first, int changedFlags) {
        // Fixes kind 4, the back stack entry case, whose casts match these parameter types.
        this.kind = 4;
        this.second = second;
        this.third = third;
        this.first = first;
        this.flags = changedFlags;
    }
}

/*
 * Bundles four captured objects, a flag value and a kind into a Function2 that is invoked with a
 * Composer and an Integer and forwards the captures to one of six targets. Kinds 0 to 4 each have
 * a case, and any other kind falls through to ScreenContentHelper.render. Kinds 1 and 2 hand flags
 * and the p2 integer unchanged to the discount center functions and return their result. Every
 * other path adjusts flags with ComposeUtils.updateChangedFlags and returns Unit.INSTANCE. The
 * second constructor fixes kind 4, the ActionHelper case.
 */
package app.ui.lambda;

import app.lambdas.NavigatorLike;

import com.galvelix.deichmannapp.myaccount.presentation.discounts.DiscountCenterViewModel;
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.DiscountCenterNavigationKt;
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.DiscountCenterScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty0;

import material.ActionHelper;
import material.ColorScheme;
import material.ColorSchemeLike;
import material.ScreenContentHelper;
import material.TypographyLike;

import runtime.ComposeUtils;
import runtime.Composer;

import screen.EventLike;
import screen.ScreenStateHelper;
import screen.ViewModelLike;

import ui.Modifier;

public final class NavigationUpdateLambda implements Function2 {

    /**
     * Picks the case in invoke; values outside 0 to 4 use the screen content fallback.
     */
    public final int kind;
    /**
     * first to fourth change type with the kind, and each case casts them itself, so a mismatch
     * surfaces as a ClassCastException only at invoke time.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * A changed mask for the adjusting paths, and a plain int argument for kinds 1 and 2.
     */
    public final int flags;

    // ---------------- Constructor ----------------
    public NavigationUpdateLambda(Object first, Object second, Object third, Object fourth, int $flag, int flags) {
        // The last int becomes the kind and $flag becomes flags, so the parameter names do not
        // match the fields they fill.
        this.kind = flags;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = $flag;
    }

    // ---------------- Constructor overload ----------------
    public NavigationUpdateLambda(Function0 second, Modifier third, NavigatorLike fourth, ScaffoldContentOwner first, int $flag) {
        // Fixes kind 4 and stores the owner in first, which matches the cast in the action helper
        // case.
        this.kind = 4;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.flags = $flag;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p2 must be an Integer on every path, even where its value is thrown away.
        Composer composer = (Composer) p1;
        switch (this.kind) {
            case 0:
                // ---------------- Kind 0: owner content with three captures ----------------
                ((Integer) p2).intValue();
                // Bit 1 is ORed in after the update, so an update result of 2 gives 3; first is
                // the owner and the other three captures are its arguments.
                int scaffoldUpdated = ComposeUtils.updateChangedFlags(flags) | 1;
                ((ScaffoldContentOwner) first).invoke(second, third, fourth, composer, scaffoldUpdated);
                return Unit.INSTANCE;

            case 1:
                // ---------------- Kind 1: discount center navigation ----------------
                int navigationIntValue = ((Integer) p2).intValue();
                // flags and the p2 integer are passed as two separate ints, and the navigation
                // function's return value goes straight back to the caller.
                return DiscountCenterNavigationKt.invokeDiscountCenterNavigation(
                        (DiscountCenterViewModel) first,
                        (Function1) second,
                        (Function0) third,
                        (Function1) fourth,
                        flags,
                        composer,
                        navigationIntValue
                );

            case 2:
                // ---------------- Kind 2: discount center screen ----------------
                int screenIntValue = ((Integer) p2).intValue();
                // first must be a List; as in kind 1, the callee's result is returned directly.
                return DiscountCenterScreenKt.callDiscountCenterScreen(
                        (List) first,
                        (Function1) second,
                        (Function0) third,
                        (Function0) fourth,
                        flags,
                        composer,
                        screenIntValue
                );

            case 3:
                // ---------------- Kind 3: screen state helper ----------------
                ((Integer) p2).getClass();
                // Bit 1 is set before the update here, unlike kind 0.
                int stateChanged = ComposeUtils.updateChangedFlags(flags | 1);
                ViewModelLike viewModel = (ViewModelLike) third;
                EventLike event = (EventLike) fourth;
                // first must be a KProperty0 and second a Modifier, followed by the view model and
                // event taken from third and fourth.
                ScreenStateHelper.render((KProperty0) first, (Modifier) second, viewModel, event, composer, stateChanged);
                return Unit.INSTANCE;

            case 4:
                // ---------------- Kind 4: action helper ----------------
                ((Integer) p2).getClass();
                int actionChanged = ComposeUtils.updateChangedFlags(flags | 1);
                ScaffoldContentOwner actionOwner = (ScaffoldContentOwner) first;
                // The owner goes last among the captures, after the Function0, the Modifier and
                // the NavigatorLike.
                ActionHelper.render((Function0) second, (Modifier) third, (NavigatorLike) fourth, actionOwner, composer, actionChanged);
                return Unit.INSTANCE;
        }

        // ---------------- Any other kind: screen content helper ----------------
        ((Integer) p2).getClass();
        // Reached for kinds 5 and above and for any negative kind; first must be a ColorScheme,
        // second a TypographyLike and fourth a Function2.
        int contentChanged = ComposeUtils.updateChangedFlags(flags | 1);
        ColorSchemeLike colorScheme = (ColorSchemeLike) third;
        Function2 content = (Function2) fourth;
        ScreenContentHelper.render((ColorScheme) first, (TypographyLike) second, colorScheme, content, composer, contentChanged);
        return Unit.INSTANCE;
    }
}

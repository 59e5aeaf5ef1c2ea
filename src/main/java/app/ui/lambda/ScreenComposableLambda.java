/*
 * Stores a fixed set of arguments and passes them back into one of three screen composables when
 * the Compose runtime invokes it with a composer and a changed mask. The constructor captures a
 * receiver, five slots, the caller's flags and a site index. invoke casts each slot to the type
 * the chosen target expects and calls that target again with the current composer.
 */
package app.ui.lambda;

import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.CouponDetailsScreenKt;
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.SelectionScreenKt;
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.SelectionUiState;
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.SelectionScreenType;
import com.galvelix.sdk.models.DiscountItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;
import runtime.Composer;

/**
 * Restart lambda that forwards six captured values to one of three
 * composables, selected by {@code composeSiteIndex}.
 */
public final class ScreenComposableLambda implements Function2 {

    /**
     * Fixed at construction. Values 0 and 1 each pick their own target, and every other value
     * falls through to the selection-screen target.
     */
    public final int    composeSiteIndex;
    /**
     * Receiver or first argument of the target, so its type depends on composeSiteIndex: a
     * DiscountItem for index 1 and a SelectionUiState for the default branch.
     */
    public final Object lambdaReceiver;
    /**
     * The five block fields are always passed in order blockP1 to blockP5, right after the
     * receiver in the two restart targets.
     */
    public final Object blockP1;
    public final Object blockP2;
    public final Object blockP3;
    public final Object blockP4;
    public final Object blockP5;
    /**
     * Flags of the original call. Index 0 runs them through updateChangedFlags and then sets bit
     * 1, while the other indices pass them on unchanged.
     */
    public final int    composerChanged;

    /**
     * siteIndex comes last and flags second to last, which differs from the field order, so a
     * caller that swaps the two ints selects a different target.
     */
    public ScreenComposableLambda(
            Object receiver,
            Object slot0,
            Object slot1,
            Object slot2,
            Object slot3,
            Object slot4,
            int    flags,
            int    siteIndex) {
        this.composeSiteIndex = siteIndex;
        this.lambdaReceiver   = receiver;
        this.blockP1          = slot0;
        this.blockP2          = slot1;
        this.blockP3          = slot2;
        this.blockP4          = slot3;
        this.blockP5          = slot4;
        this.composerChanged  = flags;
    }

    @Override
    public final Object invoke(Object composerAny, Object changedAny) {
        // Both arguments are cast before the switch, so a call with anything other than a Composer
        // and an Integer throws ClassCastException in every branch.
        Composer c        = (Composer) composerAny;
        Integer  changed  = (Integer) changedAny;
        switch (composeSiteIndex) {
            case 0:
                // The changed value is only unboxed here and is not otherwise used, since index 0
                // derives its mask from composerChanged alone. For composerChanged 6, the value
                // passed on is updateChangedFlags(6) | 1.
                changed.intValue();
                ((ScaffoldContentOwner)
                        lambdaReceiver).renderWithArguments(
                        blockP1, blockP2, blockP3, blockP4, blockP5,
                        c,
                        ComposeUtils.updateChangedFlags(composerChanged) | 1);
                return Unit.INSTANCE;
            // Returns whatever the restart function returns. It passes both the stored flags and
            // the runtime's changed value, so that function combines them itself.
            case 1: {
                Composer composer = (Composer) composerAny;
                int changedInt      = (int) changedAny;
                return CouponDetailsScreenKt.recomposeCouponDetailsScreen(
                        (DiscountItem) lambdaReceiver,
                        (String) blockP1,
                        (Function1) blockP2,
                        (Function1) blockP3,
                        (Function0) blockP4,
                        (Function0) blockP5,
                        composerChanged,
                        composer, changedInt);
            }
            // Any index other than 0 and 1, including negative ones, reaches this branch.
            default: {
                Composer composer = (Composer) composerAny;
                int changedInt      = (int) changedAny;
                return SelectionScreenKt.selectionScreenRestartable(
                        (SelectionUiState) lambdaReceiver,
                        (SelectionScreenType) blockP1,
                        (Function1) blockP2,
                        (Function1) blockP3,
                        (Function0) blockP4,
                        (Function0) blockP5,
                        composerChanged,
                        composer, changedInt);
            }
        }
    }
}

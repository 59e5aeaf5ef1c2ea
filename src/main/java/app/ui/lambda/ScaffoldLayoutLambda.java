/*
 * Serves two roles, chosen by kind. Kind 0 replays a recomposition of a ScaffoldContentOwner with
 * six captured slot values. Kind 1 is a measure policy that lays out a scaffold's top bar,
 * snackbar, FAB, bottom bar and main content. It subcomposes and measures the slots in that order,
 * writing the content padding to the shared MutableStateHolder before the main slot. The resulting
 * placeables, offsets and sizes are bundled into ScaffoldContentData and passed to
 * LayoutScopeHelper.layout at the full constraint size. The same fields carry different meanings
 * per kind, set by the two constructors.
 */
package app.ui.lambda;

import geometry.IntOffsetLike;

import insets.PaddingValuesLike;
import insets.ScaffoldInsetsLike;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import layout.LayoutScopeHelper;
import layout.MeasurableLike;
import layout.MeasureScopeLike;
import layout.PlaceableLike;

import material.MutableStateHolder;
import material.ScaffoldContentData;
import material.ScaffoldDimens;
import material.ScaffoldSlotId;

import runtime.ComposeUtils;
import runtime.Composer;
import runtime.MutableStateLike;

import unit.ConstraintsFactory;
import unit.ConstraintsLike;
import unit.LayoutDirectionLike;

public final class ScaffoldLayoutLambda implements Function2 {

    /**
     * 0 from the first constructor and 1 from the second; invoke takes the measure path for any
     * non-zero value.
     */
    public final int kind;
    /**
     * A ScaffoldContentOwner for kind 0 and a ScaffoldInsetsLike for kind 1.
     */
    public final Object owner;
    public final Object topBar;
    public final Object snackbar;
    public final Object fab;
    public final Object bottomBar;
    /**
     * For kind 1, a MutableStateHolder whose state gets a new PaddingValuesLike on every measure
     * pass.
     */
    public final Object paddingState;
    public final Object mainContent;
    /**
     * The changed mask for kind 0; for kind 1, the FAB position code used in FAB placement and in
     * the fabTop rule.
     */
    public final int flags;

    @Override
    public Object invoke(Object p1, Object p2) {
        // Kind 0 forwards a recomposition to the owner; any other kind measures the scaffold slots.
        if (this.kind != 0) {
            // On the measure path, p1 is the measure scope and p2 the incoming constraints.
            MeasureScopeLike $this$MeasureBox = (MeasureScopeLike) p1;
            ConstraintsLike cons = (ConstraintsLike) p2;
            // The maximum width and height become the scaffold's own size and the basis for
            // centering and end alignment of the FAB.
            int constraintWidth = ConstraintsLike.maxWidth(cons.value);
            int constraintHeight = ConstraintsLike.maxHeight(cons.value);
            // A copy derived from the incoming constraints, used for the top bar, bottom bar and
            // main content, and shrunk further for the snackbar and FAB.
            long looseConstraints = ConstraintsLike.copy(cons.value, 0, 0, 0, 0, 10);
            ScaffoldInsetsLike resolvedInsets = (ScaffoldInsetsLike) this.owner;
            // The side insets depend on layout direction, and the bottom inset does not.
            int startInset = resolvedInsets.getLeft($this$MeasureBox, $this$MeasureBox.getLayoutDirection());
            int endInset = resolvedInsets.getRight($this$MeasureBox, $this$MeasureBox.getLayoutDirection());
            int bottomInset = resolvedInsets.getBottom($this$MeasureBox);
            // Each slot is subcomposed under its own ScaffoldSlotId and only its first measurable
            // is used; CollectionsKt.first throws NoSuchElementException if a slot emits nothing.
            PlaceableLike topBarPlaceable = ((MeasurableLike) CollectionsKt.first($this$MeasureBox.subcompose(ScaffoldSlotId.TopBar, (Function2) this.topBar))).measure(looseConstraints);
            MeasurableLike snackbarMeasurable = (MeasurableLike) CollectionsKt.first($this$MeasureBox.subcompose(ScaffoldSlotId.Snackbar, (Function2) this.snackbar));
            // The snackbar and FAB lose both side insets horizontally and the bottom inset
            // vertically, so side insets of 10 and 20 with a bottom inset of 30 give offset(-30,
            // -30, ...).
            PlaceableLike snackbarPlaceable = snackbarMeasurable.measure(ConstraintsFactory.offset(-startInset - endInset, -bottomInset, looseConstraints));
            MeasurableLike fabMeasurable = (MeasurableLike) CollectionsKt.first($this$MeasureBox.subcompose(ScaffoldSlotId.Fab, (Function2) this.fab));
            PlaceableLike fabPlaceable = fabMeasurable.measure(ConstraintsFactory.offset(-startInset - endInset, -bottomInset, looseConstraints));
            // The gap between the FAB and the edges or bars, rounded to pixels by roundToPx
            // wherever it is used.
            float MEdp = ScaffoldDimens.fabSpacing;
            IntOffsetLike fabPosition = null;
            // A FAB measured as 0 by 0 gets no position, which leaves fabPosition and later fabTop
            // null.
            if (fabPlaceable.width != 0 || fabPlaceable.height != 0) {
                // The offset's y slot holds the FAB height, and fabTop reads it back below.
                int height = fabPlaceable.height;
                // 0 places the FAB at the start, 2 and 3 at the end, anything else centers it.
                if (this.flags == 0) {
                    // Start alignment: with width 400, spacing 16 px, FAB width 56 and no insets,
                    // Ltr gives x = 16 and Rtl gives 400 - 16 - 56 = 328.
                    int fabX = $this$MeasureBox.getLayoutDirection() == LayoutDirectionLike.Ltr
                            ? $this$MeasureBox.roundToPx(MEdp) + startInset
                            : constraintWidth - $this$MeasureBox.roundToPx(MEdp) - fabPlaceable.width - endInset;
                    fabPosition = new IntOffsetLike(fabX, height);
                } else if (this.flags == 2 || this.flags == 3) {
                    // End alignment mirrors the start case, so the same numbers give 328 in Ltr
                    // and 16 in Rtl.
                    int fabX = $this$MeasureBox.getLayoutDirection() == LayoutDirectionLike.Ltr
                            ? constraintWidth - $this$MeasureBox.roundToPx(MEdp) - fabPlaceable.width - endInset
                            : $this$MeasureBox.roundToPx(MEdp) + startInset;
                    fabPosition = new IntOffsetLike(fabX, height);
                } else {
                    // Centering shifts by half the inset difference; width 400, FAB 56, start
                    // inset 10 and end inset 0 give (400 - 56 + 10) / 2 = 177.
                    int fabX = (constraintWidth - fabPlaceable.width + startInset - endInset) / 2;
                    fabPosition = new IntOffsetLike(fabX, height);
                }
            }
            Integer fabTop = null;
            MeasurableLike bottomBarMeasurable = (MeasurableLike) CollectionsKt.first($this$MeasureBox.subcompose(ScaffoldSlotId.BottomBar, (Function2) this.bottomBar));
            PlaceableLike bottomBarPlaceable = bottomBarMeasurable.measure(looseConstraints);
            // A bottom bar measured as 0 by 0 counts as absent in the FAB, snackbar and padding
            // rules.
            boolean isBottomNull = bottomBarPlaceable.width == 0 && bottomBarPlaceable.height == 0;
            if (fabPosition != null) {
                int fabY = fabPosition.y;
                // With no bottom bar, or with position code 3, the FAB is offset from the bottom
                // inset rather than from the bar.
                if (isBottomNull || this.flags == 3) {
                    // For example, FAB height 56, spacing 16 and bottom inset 24 give fabTop = 96.
                    fabTop = fabY + $this$MeasureBox.roundToPx(MEdp) + resolvedInsets.getBottom($this$MeasureBox);
                } else {
                    // For example, FAB height 56, bar height 80 and spacing 16 give fabTop = 152.
                    fabTop = fabY + bottomBarPlaceable.height + $this$MeasureBox.roundToPx(MEdp);
                }
            }
            // Stays 0 when the snackbar has zero height.
            int snackTop = 0;
            if (snackbarPlaceable.height != 0) {
                // The snackbar stacks on the FAB when one is placed, else on the bottom bar, else
                // on the bottom inset; fabTop 152 and snackbar height 48 give snackTop = 200.
                Integer basis = fabTop;
                if (basis == null) {
                    Integer bar = bottomBarPlaceable.height;
                    if (isBottomNull) bar = null;
                    basis = bar != null ? bar : resolvedInsets.getBottom($this$MeasureBox);
                }
                snackTop = basis + snackbarPlaceable.height;
            }
            float toppx;
            // The top padding comes from the top bar height, or from the top inset when the top
            // bar is 0 by 0; the bottom padding follows the same rule with the bottom bar.
            boolean topNull = topBarPlaceable.width == 0 && topBarPlaceable.height == 0;
            if (topNull) {
                toppx = $this$MeasureBox.toDp(resolvedInsets.getTop($this$MeasureBox));
            } else {
                toppx = $this$MeasureBox.toDp(topBarPlaceable.height);
            }
            float bottompx;
            if (isBottomNull) {
                bottompx = $this$MeasureBox.toDp(resolvedInsets.getBottom($this$MeasureBox));
            } else {
                bottompx = $this$MeasureBox.toDp(bottomBarPlaceable.height);
            }
            float leftpx;
            // Left padding uses the left inset in Ltr and the right inset otherwise, and the right
            // padding below mirrors this.
            if ($this$MeasureBox.getLayoutDirection() == LayoutDirectionLike.Ltr) {
                leftpx = $this$MeasureBox.toDp(resolvedInsets.getLeft($this$MeasureBox, $this$MeasureBox.getLayoutDirection()));
            } else {
                leftpx = $this$MeasureBox.toDp(resolvedInsets.getRight($this$MeasureBox, $this$MeasureBox.getLayoutDirection()));
            }
            float rightpx;
            if ($this$MeasureBox.getLayoutDirection() == LayoutDirectionLike.Ltr) {
                rightpx = $this$MeasureBox.toDp(resolvedInsets.getRight($this$MeasureBox, $this$MeasureBox.getLayoutDirection()));
            } else {
                rightpx = $this$MeasureBox.toDp(resolvedInsets.getLeft($this$MeasureBox, $this$MeasureBox.getLayoutDirection()));
            }
            // The values are in dp after toDp, in left, top, right, bottom order.
            PaddingValuesLike scaffoldPadding = new PaddingValuesLike(leftpx, toppx, rightpx, bottompx);
            ((MutableStateLike) ((MutableStateHolder) this.paddingState).state).setValue(scaffoldPadding);
            // The padding state is written before this subcompose, so the main content composed in
            // this pass runs after the new padding is set.
            MeasurableLike mainMeasurable = (MeasurableLike) CollectionsKt.first($this$MeasureBox.subcompose(ScaffoldSlotId.MainContent, (Function2) this.mainContent));
            PlaceableLike mainPlaceable = mainMeasurable.measure(looseConstraints);
            // fabPosition and fabTop may be null here when no FAB was placed, and snackTop is 0
            // when the snackbar is empty.
            ScaffoldContentData contentData = new ScaffoldContentData(
                    mainPlaceable, topBarPlaceable, snackbarPlaceable, constraintWidth, resolvedInsets,
                    $this$MeasureBox, constraintHeight, snackTop, bottomBarPlaceable, fabPosition, fabPlaceable, fabTop);
            // On this path the scaffold reports the maximum constraint width and height as its
            // size, whatever its slots measured.
            return LayoutScopeHelper.layout($this$MeasureBox, constraintWidth, constraintHeight, contentData);
        }

        // Kind 0: p1 is a Composer and p2 an Integer, whose value is discarded after the type
        // check.
        Composer $composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 1 is ORed in after the update, and the owner receives topBar, snackbar, fab,
        // bottomBar, paddingState and mainContent in that order.
        int updatedChanged = ComposeUtils.updateChangedFlags(this.flags) | 1;
        ((ScaffoldContentOwner) this.owner).invoke(this.topBar, this.snackbar, this.fab, this.bottomBar, this.paddingState, this.mainContent, $composer, updatedChanged);
        return Unit.INSTANCE;
    }

    public ScaffoldLayoutLambda(ScaffoldContentOwner owner,
                                Object topBarContent,
                                Object snackbarContent,
                                Object fabContent,
                                Object bottomBarContent,
                                Object scaffoldState,
                                Object mainContent,
                                int $changed) {
        // The recomposition constructor sets kind 0 and keeps the changed mask in flags.
        this.kind = 0;
        this.owner = owner;
        this.topBar = topBarContent;
        this.snackbar = snackbarContent;
        this.fab = fabContent;
        this.bottomBar = bottomBarContent;
        this.paddingState = scaffoldState;
        this.mainContent = mainContent;
        this.flags = $changed;
    }

    public ScaffoldLayoutLambda(ScaffoldInsetsLike owner,
                               Function2 topBarContent,
                               Function2 snackbarContent,
                               Function2 fabContent,
                               int fabPosition,
                               Function2 bottomBarContent,
                               MutableStateHolder scaffoldState,
                               Function2 mainContent) {
        // The measure constructor sets kind 1 and stores fabPosition in flags, so this kind
        // carries no changed mask.
        this.kind = 1;
        this.owner = owner;
        this.topBar = topBarContent;
        this.snackbar = snackbarContent;
        this.fab = fabContent;
        this.flags = fabPosition;
        this.bottomBar = bottomBarContent;
        this.paddingState = scaffoldState;
        this.mainContent = mainContent;
    }
}

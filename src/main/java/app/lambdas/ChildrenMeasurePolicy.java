/*
 * Measure policy with two behaviours chosen by tag. Tag 0 records a layout direction on a popup
 * host and lays out an empty zero-size node. Any other tag splits the children by parent data into
 * regular and overlay-marked ones. It measures regular children to fit rectangles produced by the
 * Function0 in source, measures overlays against the Function0 in owner, and hands both to one
 * placement block sized to the incoming maximum constraints.
 */
package app.lambdas;

import app.density.ConstraintsFactory;
import app.density.ConstraintsLike;
import app.density.LayoutDirectionLike;
import app.density.PackedOffset;

import com.galvelix.deichmannapp.product.list.presentation.PlaceInsertBlock;

import geometry.BoundsRect;

import layout.Disposable;
import layout.LayoutScopeHelper;
import layout.MeasurableLike;
import layout.MeasurePolicyLike;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import markers.OverlayChildMarker;

import overlay.OverlayPlacer;

public final class ChildrenMeasurePolicy implements MeasurePolicyLike {
    public final int kind;
    public final Object source;
    public final Object owner;

    /**
     * Parameter order is tag, owner, source, so the second argument becomes owner and the third
     * becomes source.
     */
    public ChildrenMeasurePolicy(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.source = obj2;
    }

    @Override
    public final Disposable measureChildren(LayoutScopeHelper layoutScopeHelper, List list, long j) {
        ArrayList placedChildren;
        switch (this.kind) {
            case 0:
                ((PopupHostLayout) this.owner).setParentLayoutDirection((LayoutDirectionLike) this.source);
                return LayoutScopeHelper.layout(layoutScopeHelper, 0, 0, PlacementBlocks.EMPTY_POPUP);
            default:
                // Regular children keep their original order, because the rectangle list below is
                // matched to them by index.
                int size = list.size();
                ArrayList arrayList = new ArrayList(size);
                int size2 = list.size();
                for (int i = 0; i < size2; i++) {
                    Object obj = list.get(i);
                    if (!(((MeasurableLike) obj).parentData() instanceof OverlayChildMarker)) {
                        arrayList.add(obj);
                    }
                }
                // The i-th rectangle belongs to the i-th regular child. If the list has more
                // rectangles than there are regular children, get throws
                // IndexOutOfBoundsException.
                List list2 = (List) ((Function0) this.source).invoke();
                if (list2 != null) {
                    int size3 = list2.size();
                    ArrayList arrayList2 = new ArrayList(size3);
                    int size4 = list2.size();
                    for (int i2 = 0; i2 < size4; i2++) {
                        // A null rectangle skips its child, which is then neither measured nor
                        // placed. Example: left 10.4, top 20.6, right 110.9, bottom 70.6 gives
                        // width floor(100.5)=100, height floor(50.0)=50, and an offset from
                        // round(10.4)=10 and round(20.6)=21.
                        BoundsRect bounds = (BoundsRect) list2.get(i2);
                        // the offset packs the rounded left into the high and the rounded top into the low 32 bits
                        Pair pair = bounds != null ? new Pair(((MeasurableLike) arrayList.get(i2)).measure(ConstraintsFactory.create((int) Math.floor(bounds.right - bounds.left), (int) Math.floor(bounds.bottom - bounds.top), 5)), new PackedOffset((Math.round(bounds.top) & 4294967295L) | ((long) Math.round(bounds.left)) << 32)) : null;
                        if (pair != null) {
                            arrayList2.add(pair);
                        }
                    }
                    placedChildren = arrayList2;
                } else {
                    placedChildren = null;
                }
                // Overlay children are collected in a second pass, again in original order.
                int size5 = list.size();
                ArrayList arrayList3 = new ArrayList(size5);
                int size6 = list.size();
                for (int i3 = 0; i3 < size6; i3++) {
                    Object obj2 = list.get(i3);
                    if (((MeasurableLike) obj2).parentData() instanceof OverlayChildMarker) {
                        arrayList3.add(obj2);
                    }
                }
                // The node always takes the full maximum width and height of the incoming
                // constraints, whatever the children measured.
                return LayoutScopeHelper.layout(layoutScopeHelper, ConstraintsLike.maxWidth(j), ConstraintsLike.maxHeight(j), new PlaceInsertBlock(20, placedChildren, OverlayPlacer.measureOverlays(arrayList3, (Function0) this.owner)));
        }
    }
}

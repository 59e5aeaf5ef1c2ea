/*
 * Placement callback that puts one placeable at the origin of the given PlacementScope. kind
 * selects the call: kinds 0, 6, 7, 8 and any other value use place, kinds 1, 2, 4 and 5 use
 * placeRelative, and kind 3 computes a mirrored position itself when the layout is right-to-left.
 */
package compose.layout;

import layout.PlaceableLike;
import layout.PlacementScope;

import app.density.LayoutDirectionLike;
import app.density.OffsetMath;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementBlock implements Function1 {
    /**
     * Selects the branch in invoke; several values run identical code.
     */
    public final int kind;
    public final PlaceableLike placeable;

    public PlacementBlock(PlaceableLike placeable, int kind) {
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                PlacementScope.place((PlacementScope) obj, (PlaceableLike) this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 1:
                PlacementScope.placeRelative((PlacementScope) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 2:
                PlacementScope.placeRelative((PlacementScope) obj, (PlaceableLike) this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 3:
                PlacementScope placementScope = (PlacementScope) obj;
                // A left-to-right layout places the placeable at its own offset. A zero-width
                // parent takes this path too; mirroring there would give an x of minus the
                // placeable width.
                if (placementScope.getLayoutDirection() == LayoutDirectionLike.Ltr || placementScope.getParentWidth() == 0) {
                    PlacementScope.prepare(placementScope, this.placeable);
                    this.placeable.placeAt(OffsetMath.add((long) 0, this.placeable.offset), 0.0f, null);
                } else {
                    // right-to-left: align to the far edge of the parent width
                    int x = placementScope.getParentWidth() - this.placeable.width;
                    // y is zero, so x - y below equals x.
                    int y = (int) 0L;
                    PlacementScope.prepare(placementScope, (PlaceableLike) this.placeable);
                    PlaceableLike placeableLike = this.placeable;
                    // x goes into the high 32 bits and y into the low 32 bits before the placeable
                    // offset is added. With a parent width of 300 and a placeable width of 120, x
                    // is 180 and y is 0.
                    long position = OffsetMath.add((((long) (x - y)) << 32) | (y & 4294967295L), placeableLike.offset);
                    placeableLike.placeAt(position, 0.0f, null);
                }
                return Unit.INSTANCE;
            case 4:
                PlacementScope.placeRelative((PlacementScope) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 5:
                PlacementScope.placeRelative((PlacementScope) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 6:
                PlacementScope.place((PlacementScope) obj, (PlaceableLike) this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 7:
                PlacementScope.place((PlacementScope) obj, (PlaceableLike) this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 8:
                PlacementScope.place((PlacementScope) obj, (PlaceableLike) this.placeable, 0, 0);
                return Unit.INSTANCE;
            default:
                PlacementScope.place((PlacementScope) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
        }
    }
}

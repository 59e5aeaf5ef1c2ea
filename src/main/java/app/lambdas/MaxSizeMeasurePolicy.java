/*
 * Stateless measure policy that measures every child with the incoming constraints unchanged. It
 * sizes itself to the largest child width and the largest child height, taken independently. Zero
 * children give a 0x0 node. One child gives that child's size and its own placement. More children
 * are placed together by a list placement block.
 */
package app.lambdas;

import layout.Disposable;
import layout.LayoutScopeHelper;
import layout.MeasurableLike;
import layout.MeasurePolicyLike;
import layout.PlaceableLike;

import java.util.ArrayList;
import java.util.List;

public final class MaxSizeMeasurePolicy implements MeasurePolicyLike {
    public static final MaxSizeMeasurePolicy INSTANCE = new MaxSizeMeasurePolicy();

    @Override
    public final Disposable measureChildren(LayoutScopeHelper layoutScopeHelper, List list, long j) {
        Disposable result;
        int size = list.size();
        // With no children nothing is measured, and the constraints are ignored.
        if (size == 0) {
            result = LayoutScopeHelper.layout(layoutScopeHelper, 0, 0, PlacementBlocks.EMPTY);
        } else if (size != 1) {
            ArrayList arrayList = new ArrayList(list.size());
            int size2 = list.size();
            int maxWidth = 0;
            int maxHeight = 0;
            // Example: children measuring 100x20 and 40x60 give a 100x60 node, which can be wider
            // or taller than any single child.
            for (int i = 0; i < size2; i++) {
                PlaceableLike placeable = ((MeasurableLike) list.get(i)).measure(j);
                maxWidth = Math.max(maxWidth, placeable.width);
                maxHeight = Math.max(maxHeight, placeable.height);
                arrayList.add(placeable);
            }
            result = LayoutScopeHelper.layout(layoutScopeHelper, maxWidth, maxHeight, new ListPlacement(1, arrayList));
        } else {
            // The single-child path skips the list and maximum bookkeeping and places that one
            // placeable directly.
            PlaceableLike placeable2 = ((MeasurableLike) list.get(0)).measure(j);
            result = LayoutScopeHelper.layout(layoutScopeHelper, placeable2.width, placeable2.height, new ScaffoldContentOwner(placeable2, 0));
        }
        return result;
    }
}

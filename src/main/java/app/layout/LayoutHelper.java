/*
 * Records where a node sits among its siblings under a scrollable parent. layoutNeighbours stops
 * unless the parent is Scrollable, has no negative grid row or column, and the node carries
 * Traversable. It then finds the node's index among the parent's Traversable children and adds one
 * Binder entry to placements. hasNarrowSpread compares the summed gaps between those children's
 * top-left corners to choose which argument receives the index.
 */
package app.layout;

import accessibility.Binder;

import checks.Preconditions;

import placement.Placements;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import geometry.LoadParams;
import semantics.GridPosition;
import semantics.LayoutNode;
import semantics.SemanticsKeys;
import semantics.SemanticsUtils;

public abstract class LayoutHelper {
    // True when the summed gaps between neighbouring nodes are wider than they are tall,
    // and also when there are fewer than two nodes.
    public static final boolean hasNarrowSpread(ArrayList<LayoutNode> layoutnode) {
        if(layoutnode.size() < 2) {
            return true;
        }
        List<LoadParams> velocities;
        if (layoutnode.size() <= 1) {
            velocities = CollectionsKt.emptyList();
        } else {
            velocities = new ArrayList<>();
            LayoutNode iter = layoutnode.get(0);
            int last = CollectionsKt.getLastIndex(layoutnode);
            for (int i = 0; i < last; i++) {
                LayoutNode current = layoutnode.get(i + 1);
                // Each top-left is one long holding two float bit patterns, x in the high 32 bits
                // and y in the low 32; each step takes the absolute difference from the previous
                // node.
                float velX = Math.abs(Float.intBitsToFloat((int) (iter.getBounds().getTopLeft() >> 32)) - Float.intBitsToFloat((int) (current.getBounds().getTopLeft() >> 32)));
                float velY = Math.abs(Float.intBitsToFloat((int) (iter.getBounds().getTopLeft() & 0xffffffffL)) - Float.intBitsToFloat((int) (current.getBounds().getTopLeft() & 0xffffffffL)));
                // Repacks the gap the same way; nodes at (0,0), (10,2), (30,5) give gaps (10,2)
                // and (20,3).
                long velocity = (long) Float.floatToRawIntBits(velY) & 0xffffffffL | (long) Float.floatToRawIntBits(velX) << 32;
                velocities.add(new LoadParams(velocity));
                iter = current;
            }
        }
        long total;
        // A single gap is used directly; otherwise LoadParams.add folds all gaps into one packed
        // total.
        if (velocities.size() == 1) {
            total = ((LoadParams) CollectionsKt.first(velocities)).packed;
        } else {
            if (velocities.isEmpty()) {
                Preconditions.fail("Empty collection can't be reduced.");
            }
            LoadParams sum = (LoadParams) CollectionsKt.first(velocities);
            int last = CollectionsKt.getLastIndex(velocities);
            for (int i = 1; i <= last; i++) {
                sum = new LoadParams(LoadParams.add(sum.packed, velocities.get(i).packed));
            }
            total = sum.packed;
        }
        // Compares the low (y) half with the high (x) half; a total holding x=30, y=5 gives 5 <
        // 30, so true.
        return Float.intBitsToFloat((int) (total & 0xffffffffL)) < Float.intBitsToFloat((int) (total >> 32));
    }

    public static final void layoutNeighbours(Placements placements, LayoutNode layoutnode) {
        // Any value stored under this key does not have the expected type.
        if(SemanticsUtils.getValue(layoutnode.getSemantics(), SemanticsKeys.LayoutInfo) != null) {
            throw new ClassCastException();
        }
        // A node without a parent gets no entry.
        LayoutNode root = layoutnode.getParent();
        if(root == null) {
            return;
        }
        if(SemanticsUtils.getValue(root.getSemantics(), SemanticsKeys.Scrollable) != null) {
            GridPosition range = (GridPosition) SemanticsUtils.getValue(
                    root.getSemantics(), SemanticsKeys.GridInfo);
            // A recorded grid position with a negative row or column means no entry is added.
            if(range != null && (range.row < 0 || range.column < 0)) {
                return;
            }
            if(!layoutnode.getSemantics().config.contains(SemanticsKeys.Traversable)) {
                return;
            }
            ArrayList<LayoutNode> parents = new ArrayList<>();
            // Stays 0 when the node is not among the Traversable children.
            int i = 0;
            List children = LayoutNode.childrenOf(root, true, 4);
            for(int index = 0, size = children.size(); index < size; index++) {
                LayoutNode item = (LayoutNode)children.get(index);
                if(item.getSemantics().config.contains(SemanticsKeys.Traversable)) {
                    parents.add(item);
                    // i is this node's position among the Traversable siblings,
                    // and becomes its index.
                    if (item == layoutnode) {
                        i = parents.size() - 1;
                    }
                }
            }
            if(!parents.isEmpty()) {
                boolean hasNarrowSpread = hasNarrowSpread(parents);
                Object selected = layoutnode.getSemantics().config.get(SemanticsKeys.Traversable);
                // A null Traversable value is passed to Binder as false.
                if (selected == null) {
                    selected = Boolean.FALSE;
                }
                // The first and third arguments take 0 and i: narrow spread puts i third,
                // otherwise first; the second and fourth are always 1.
                placements.add(Binder.create(
                        (int) (hasNarrowSpread
                                ? 0
                                : i),
                        1,
                        (int) (hasNarrowSpread
                                ? i
                                : 0),
                        1,
                        (Boolean) selected));
            }
        }
    }
}

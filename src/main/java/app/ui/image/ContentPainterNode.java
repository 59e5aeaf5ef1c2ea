/*
 * A layout and draw node that sizes and paints an ImagePainter within the incoming constraints.
 * measure narrows the constraints through constrainSize, which picks a starting size from the
 * constraints or the painter's intrinsic size and then scales it with contentScale via
 * scaleToConstraints. The four intrinsic-measurement methods reuse that same path. draw scales the
 * painter to the canvas size, places it with alignment, paints it with alpha and colorFilter, and
 * then draws the node's content. Sizes travel as packed long values, read through Sizes and built
 * with SizePacker.
 */
package app.ui.image;

import app.billing.SizePacker;

import unit.ConstraintsFactory;
import unit.ConstraintsLike;

import modifier.ItemState;
import modifier.ModelLike;

import coroutines.Dispatcher;

import geometry.Sizes;

import graphics.TintFilter;

import drawscope.CanvasScope;

import flow.StateValue;

import painter.ImagePainter;
import painter.PainterState;
import painter.PlaceLambda;

import app.tagged.TaggedDelegate;

import layout.Flusher;
import layout.LayoutScopeHelper;
import layout.MeasurableLike;
import layout.MeasuredLayout;
import layout.PlaceableLike;
import layout.ScaleBits;
import layout.ScaleRule;

import node.DrawingNode;
import node.LoadState;
import node.MeasuringNode;
import node.NodeDrawScope;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class ContentPainterNode extends ItemState implements MeasuringNode, DrawingNode {
    /**
     * These public fields are read afresh on every draw and measure call; this class caches
     * nothing derived from them.
     */
    public ImagePainter painter;
    public ModelLike alignment;
    public ScaleRule contentScale;
    public float alpha;
    public TintFilter colorFilter;

    @Override
    public final void draw(NodeDrawScope drawScope) {
        CanvasScope canvasScope = drawScope.canvasScope;
        // The canvas size serves both as the area the painter is scaled into and as the space it
        // is aligned within.
        long drawSize = canvasScope.size();
        long painterSize = scaleToConstraints(drawSize);
        Dispatcher mainDispatcher = RememberHelpers.mainDispatcher;
        // Both sizes are rounded to whole pixels and packed with width in the high 32 bits and
        // height in the low 32 bits. The returned offset is unpacked the same way on the next two
        // lines.
        long alignedPosition = alignment.align(
                (long) MathKt.roundToInt(Sizes.width(painterSize)) << 32 | MathKt.roundToInt(Sizes.height(painterSize)) & 4294967295L,
                (long) MathKt.roundToInt(Sizes.width(drawSize)) << 32 | MathKt.roundToInt(Sizes.height(drawSize)) & 4294967295L,
                drawScope.getLayoutDirection()
        );
        float offsetX = (float) ((int) (alignedPosition >> 32));
        float offsetY = (float) ((int) (alignedPosition & 4294967295L));
        ((TaggedDelegate) canvasScope.drawContext.transform).translate(offsetX, offsetY);
        // The finally block undoes the translation even if drawInto throws, so drawContent and any
        // later drawing are not shifted.
        try {
            painter.drawInto(drawScope, painterSize, alpha, colorFilter);
        } finally {
            ((TaggedDelegate) canvasScope.drawContext.transform).translate(-offsetX, -offsetY);
        }
        // Content is drawn after the painter and outside the translation, so it keeps its own
        // origin.
        drawScope.drawContent();
    }

    /**
     * Returns the painter's size within the given area, packed like the input. An empty area
     * yields 0L, and the sentinel intrinsic size returns the area unchanged.
     */
    public final long scaleToConstraints(long intrinsics) {
        if (Sizes.isEmpty(intrinsics)) {
            return 0L;
        }
        long intrinsicSize = painter.intrinsicSize();
        if (intrinsicSize == 9205357640488583168L) {
            return intrinsics;
        }
        // A non-finite intrinsic dimension is replaced by the area's matching dimension. For
        // example, an infinite intrinsic width with a height of 50 inside a 300x200 area gives a
        // target of 300x50.
        float intrinsicWidth = Sizes.width(intrinsicSize);
        if (Float.isInfinite(intrinsicWidth) || Float.isNaN(intrinsicWidth)) {
            intrinsicWidth = Sizes.width(intrinsics);
        }
        float intrinsicHeight = Sizes.height(intrinsicSize);
        long targetSize = SizePacker.pack(intrinsicWidth, !Float.isInfinite(intrinsicHeight) && !Float.isNaN(intrinsicHeight) ? intrinsicHeight : Sizes.height(intrinsics));
        // contentScale yields a packed scale factor for the target within the area. The target is
        // combined with it through Flusher.times only when both factor components are finite;
        // otherwise the area itself is returned.
        long scaledSize = contentScale.computeScaleFactor(targetSize, intrinsics);
        int packedDimens = ScaleBits.unspecified;
        float width = Float.intBitsToFloat((int) (scaledSize >> 32));
        if (!Float.isInfinite(width) && !Float.isNaN(width)) {
            float height = Float.intBitsToFloat((int) (scaledSize & 4294967295L));
            if (!Float.isInfinite(height) && !Float.isNaN(height)) {
                return Flusher.times(targetSize, scaledSize);
            }
        }
        return intrinsics;
    }

    /**
     * Narrows incoming constraints to fit the painter. Constraints fixed in both dimensions come
     * back unchanged, since there is nothing left to choose.
     */
    public final long constrainSize(long constraints) {
        float constraintWidth;
        float constraintHeight;
        boolean fixedWidth = ConstraintsLike.hasFixedWidth(constraints);
        boolean fixedHeight2 = ConstraintsLike.hasFixedHeight(constraints);
        if (fixedWidth && fixedHeight2) {
            return constraints;
        }
        ImagePainter painter = this.painter;
        boolean hasFixedBounds = ConstraintsLike.hasBoundedWidth(constraints) && ConstraintsLike.hasBoundedHeight(constraints);
        long intrinsicSize = painter.intrinsicSize();
        // With the sentinel intrinsic size, bounded constraints are rebuilt from their max width
        // and max height, but only once the painter's state holds a non-null painter. Otherwise
        // the constraints pass through unchanged.
        if (intrinsicSize == 9205357640488583168L) {
            if (hasFixedBounds && ((PainterState) ((StateValue) painter.stateHolder.flow).getValue()).painter() != null) {
                return ConstraintsLike.copy(constraints, ConstraintsLike.maxWidth(constraints), 0, ConstraintsLike.maxHeight(constraints), 0, 10);
            }
            return constraints;
        }
        // When both dimensions are bounded and one is fixed, the max bounds become the starting
        // size. Otherwise each intrinsic dimension is clamped into its min..max range, falling
        // back to the min for a non-finite one. Example: an intrinsic size of 500x100 with width
        // 0..400 and height 0..300 starts from 400x100.
        if (hasFixedBounds && (fixedWidth || fixedHeight2)) {
            constraintWidth = ConstraintsLike.maxWidth(constraints);
            constraintHeight = ConstraintsLike.maxHeight(constraints);
        } else {
            float w = Sizes.width(intrinsicSize);
            float h = Sizes.height(intrinsicSize);
            if (Float.isInfinite(w) || Float.isNaN(w)) {
                constraintWidth = ConstraintsLike.minWidth(constraints);
            } else {
                Dispatcher mainDispatcher = RememberHelpers.mainDispatcher;
                constraintWidth = RangesKt.coerceIn(w, ConstraintsLike.minWidth(constraints), ConstraintsLike.maxWidth(constraints));
            }
            if (Float.isInfinite(h) || Float.isNaN(h)) {
                constraintHeight = ConstraintsLike.minHeight(constraints);
            } else {
                Dispatcher mainDispatcher2 = RememberHelpers.mainDispatcher;
                constraintHeight = RangesKt.coerceIn(h, ConstraintsLike.minHeight(constraints), ConstraintsLike.maxHeight(constraints));
            }
        }
        // The starting size is scaled, rounded to whole pixels and clamped back into the
        // constraints before being written into a copy of them.
        long scaledSize = scaleToConstraints(SizePacker.pack(constraintWidth, constraintHeight));
        float scaledWidth = Sizes.width(scaledSize);
        float scaledHeight = Sizes.height(scaledSize);
        return ConstraintsLike.copy(
                constraints,
                ConstraintsFactory.constrainWidth(MathKt.roundToInt(scaledWidth), constraints), 0,
                ConstraintsFactory.constrainHeight(MathKt.roundToInt(scaledHeight), constraints), 0, 10);
    }

    @Override
    public MeasuredLayout measure(LayoutScopeHelper layoutScopeHelper, MeasurableLike measurable, long constraints) {
        // The child is measured under the narrowed constraints, and this node reports exactly the
        // child's resulting width and height.
        PlaceableLike placeable = measurable.measure(constrainSize(constraints));
        return LayoutScopeHelper.layout(layoutScopeHelper, placeable.width, placeable.height, new PlaceLambda(placeable, 1));
    }

    @Override
    public int measureMinIntrinsicWidth(LoadState loadState, MeasurableLike measurable, int minWidth) {
        int fallback;
        // With the sentinel intrinsic size, the child's answer is used directly. Otherwise the
        // result is the larger of the child's answer and the min width that constrainSize derives
        // from the given value.
        if (painter.intrinsicSize() == 9205357640488583168L) {
            fallback = measurable.minIntrinsicWidth(minWidth);
        } else {
            long constrainedSize = constrainSize(ConstraintsFactory.create(0, minWidth, 7));
            int minWidthPx = measurable.minIntrinsicWidth(minWidth);
            fallback = Math.max(ConstraintsLike.minWidth(constrainedSize), minWidthPx);
        }
        return fallback;
    }

    @Override
    public int measureMinIntrinsicHeight(LoadState loadState, MeasurableLike measurable, int width) {
        int fallback;
        // Follows the width case, except that the given width goes into constrainSize and the
        // resulting min height is compared with the child's answer.
        if (painter.intrinsicSize() == 9205357640488583168L) {
            fallback = measurable.minIntrinsicHeight(width);
        } else {
            long constrainedSize = constrainSize(ConstraintsFactory.create(width, 0, 13));
            int minHeightPx = measurable.minIntrinsicHeight(width);
            fallback = Math.max(ConstraintsLike.minHeight(constrainedSize), minHeightPx);
        }
        return fallback;
    }

    @Override
    public int measureMaxIntrinsicWidth(LoadState loadState, MeasurableLike measurable, int height) {
        int fallback;
        // As in the min-intrinsic case, the min width of the narrowed constraints is the floor,
        // and the child's max intrinsic width is the other candidate.
        if (painter.intrinsicSize() == 9205357640488583168L) {
            fallback = measurable.maxIntrinsicWidth(height);
        } else {
            long constrainedSize = constrainSize(ConstraintsFactory.create(0, height, 7));
            int maxWidthPx = measurable.maxIntrinsicWidth(height);
            fallback = Math.max(ConstraintsLike.minWidth(constrainedSize), maxWidthPx);
        }
        return fallback;
    }

    @Override
    public int measureMaxIntrinsicHeight(LoadState loadState, MeasurableLike measurable, int width) {
        int fallback;
        // The min height of the narrowed constraints is the floor, and the child's max intrinsic
        // height is the other candidate.
        if (painter.intrinsicSize() == 9205357640488583168L) {
            fallback = measurable.maxIntrinsicHeight(width);
        } else {
            long constrainedSize = constrainSize(ConstraintsFactory.create(width, 0, 13));
            int maxHeightPx = measurable.maxIntrinsicHeight(width);
            fallback = Math.max(ConstraintsLike.minHeight(constrainedSize), maxHeightPx);
        }
        return fallback;
    }

    @Override
    public boolean isSizeIndependent() {
        return false;
    }
}

package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.CouponConstants

/**
 * Ticket outline of a coupon card: rounded corners, and a half-circle cut out of the top and the
 * bottom edge at the position [mode] names, so the card reads as a tear-off ticket.
 */
class CouponCardShapeCutOut(private val mode: CenterMode) : Shape {

    /** Where the cut-outs sit along the width. */
    enum class CenterMode(val fraction: Float) {
        /** On the line between the image pane and the right pane (weights 1 : 1.5). */
        ImageSplit(
            CouponConstants.COUPON_IMAGE_WEIGHT /
                (CouponConstants.COUPON_IMAGE_WEIGHT + CouponConstants.COUPON_RIGHT_WEIGHT)
        ),
    }

    /**
     * The one radius sets both the corner rounding and the cut-out circles, so the notches always
     * match the corners.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val radius = with(density) { CouponConstants.CONST_CORNER_RADIUS.dp.toPx() }
        // With weights 1 and 1.5 the fraction is 0.4: on a 300 px card the cut-outs sit at x = 120
        // in LTR and, mirrored, at x = 180 in RTL, where the image pane is on the right.
        val fraction = if (layoutDirection == LayoutDirection.Ltr) mode.fraction else 1f - mode.fraction
        val centerX = size.width * fraction
        val card = Path().apply { addRoundRect(RoundRect(0f, 0f, size.width, size.height, CornerRadius(radius))) }
        val cutOuts = Path().apply {
            // Both circles are centred on an edge, so only their inner half overlaps the card and
            // is removed by the difference.
            addOval(Rect(Offset(centerX, 0f), radius))
            addOval(Rect(Offset(centerX, size.height), radius))
        }
        // A Generic outline is needed because the holed path is no rect or round rect; clipping
        // and shadows follow the notches.
        return Outline.Generic(Path().apply { op(card, cutOuts, PathOperation.Difference) })
    }
}

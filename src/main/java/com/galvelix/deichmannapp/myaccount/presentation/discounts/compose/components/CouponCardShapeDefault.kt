/*
 * Gives coupon cards a plain rounded-rectangle outline, with the shared corner radius given in dp
 * and turned into pixels for the density Compose passes in.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.CouponConstants

/**
 * Outline of a generic coupon card: a plain rectangle with rounded corners.
 */
class CouponCardShapeDefault : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // The shape is the same in both directions, so layoutDirection is not used. The radius is
        // converted on each call, so it follows the density of that call.
        val radius = with(density) { CouponConstants.CONST_CORNER_RADIUS.dp.toPx() }
        return Outline.Rounded(RoundRect(0f, 0f, size.width, size.height, CornerRadius(radius)))
    }
}

package com.galvelix.deichmannapp.product.list.presentation.colorvarianticons

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape

/**
 * Creates a circular drawable with a fill color and a gray outline.
 *
 * @param color The fill color of the circle.
 * @return A [LayerDrawable] representing the circle.
 */
fun createCircleDrawable(color: Int): LayerDrawable {
    val shape = OvalShape()
    val shapeDrawable = ShapeDrawable(shape)
    val shapeDrawableStroke = ShapeDrawable(shape)

    shapeDrawable.paint.color = color
    shapeDrawable.paint.style = Paint.Style.FILL

    // A 1 pixel outline keeps light fill colors visible against a light background.
    shapeDrawableStroke.paint.strokeWidth = 1f
    shapeDrawableStroke.paint.style = Paint.Style.STROKE
    shapeDrawableStroke.paint.color = Color.GRAY

    // The stroke layer is drawn last, so the gray outline sits on top of the fill.
    return LayerDrawable(arrayOf(shapeDrawable, shapeDrawableStroke))
}

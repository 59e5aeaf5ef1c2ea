package com.galvelix.deichmannapp.core.presentation

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.theme.overlay.MaterialThemeOverlay

/**
 * The context passed to the superclass is first wrapped by MaterialThemeOverlay.wrap together with the same attributes
 * and style values.
 */
class StrikethroughTextView @JvmOverloads constructor(
    context: Context, styleAttributes: AttributeSet? = null,
    defStyleAttr:  Int = 0, defStyleRes: Int = 0
): AppCompatTextView(
    MaterialThemeOverlay.wrap(
        context,
        styleAttributes,
        defStyleAttr,
        defStyleRes
    ), styleAttributes, defStyleAttr
) {
    init {
        // Adds the strike-through flag to the existing paint flags without clearing any flags
        // already set.
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}

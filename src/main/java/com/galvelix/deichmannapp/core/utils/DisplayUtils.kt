package com.galvelix.deichmannapp.core.utils

import android.content.Context
import android.util.TypedValue

/**
 * Extension function to transform a [Int] which represents some dp into the respective pixel value.
 *
 * @param context the [Context] used to get the display metrics from.
 * @return the raw pixel value of the [Int].
 */
fun Int.dpToPxOffset(context: Context): Int = TypedValue.applyDimension(
	TypedValue.COMPLEX_UNIT_DIP,
	this.toFloat(),
	context.resources.displayMetrics
).toInt()

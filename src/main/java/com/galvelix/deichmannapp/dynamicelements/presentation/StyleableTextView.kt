/*
 * Shows text in a colour given as a string, taken from either a Text model or a plain string. Both
 * overloads end in the string one, and the default colour is the theme's colorOnPrimary unless the
 * caller passes another.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.getThemeColor
import com.galvelix.deichmannapp.weldevex.data.models.common.Text

class StyleableTextView : AppCompatTextView {

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
	/**
	 * Passes a null attribute set, so no XML attributes are applied.
	 */
	constructor(context: Context) : super(context, null)
	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
		context,
		attrs,
		defStyle
	)

	/**
	 * Only the model's text and textColor are used.
	 */
	fun setText(data: Text, defaultColor: Int = context.getThemeColor(R.attr.colorOnPrimary)) {
		setText(text = data.text, color = data.textColor, defaultColor = defaultColor)
	}

	fun setText(
		text: String,
		color: String? = null,
		defaultColor: Int = context.getThemeColor(R.attr.colorOnPrimary)
	) {
		// A null colour or a colour string that Color.parseColor rejects falls back
		// to defaultColor.
		setTextColor(
			try {
				if (color != null) Color.parseColor(color) else defaultColor
			} catch (e: IllegalArgumentException) {
				defaultColor
			}
		)
		this.text = text
	}
}

/*
 * A list item shows a title and a value text, with an optional flag drawn at the value's start.
 * All three can be set from XML attributes at construction. Afterwards, only the flag and the
 * value can be changed, through public properties.
 */
package com.galvelix.deichmannapp.core.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.databinding.CountrySelectorInfoListItemBinding

/**
 * The super call gets a ContextThemeWrapper, so this view and its inflated children resolve styles
 * through ListItemThemeOverlay.
 */
class CountrySelectorInfoListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(
    ContextThemeWrapper(context, R.style.ListItemThemeOverlay),
    attrs,
    defStyle,
) {

    /**
     * Uses this.context, the themed wrapper, and inflates the layout directly under this view.
     */
    private val viewBinding = CountrySelectorInfoListItemBinding.inflate(
        /* inflater = */ LayoutInflater.from(this.context),
        /* parent = */ this,
    )

    private var titleText: CharSequence?
        get() = viewBinding.countrySelectorListItemTitleView.text
        set(value) {
            viewBinding.countrySelectorListItemTitleView.text = value
        }

    var flag: Drawable?
        get() = viewBinding.countrySelectorListItemValueTextView.compoundDrawables[0]
        set(value) {
            // setCompoundDrawablesRelative draws with the drawable's current bounds, so they are
            // set to the intrinsic size first. A null value clears the start drawable.
            value?.setBounds(0, 0, value.intrinsicWidth, value.intrinsicHeight)
            viewBinding.countrySelectorListItemValueTextView.setCompoundDrawablesRelative(value, null, null, null)
        }

    var valueText: CharSequence?
        get() = viewBinding.countrySelectorListItemValueTextView.text
        set(value) {
            viewBinding.countrySelectorListItemValueTextView.text = value
        }

    init {
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.CountrySelectorInfoListItemView,
        )

        // Attributes missing from the XML read as null, which leaves the matching text or drawable
        // empty.
        val title = attributes.getString(R.styleable.CountrySelectorInfoListItemView_title)
        val flag = attributes.getDrawable(R.styleable.CountrySelectorInfoListItemView_flag)
        val value = attributes.getString(R.styleable.CountrySelectorInfoListItemView_value)

        this.titleText = title
        // Assigning through the property setter gives the XML flag its bounds too.
        this.flag = flag
        this.valueText = value

        // This comes after every read, because the TypedArray must not be used once recycled.
        attributes.recycle()
    }
}

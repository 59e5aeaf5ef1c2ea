/*
 * Builds a themed selector row with a title, a value text and an optional flag drawn at the start
 * of the value. As in the account row, a theme overlay wraps the context before inflation, and
 * init reads the styled attributes and applies them through the properties. The title property is
 * private, so only init sets it from XML, while callers can change the value and the flag
 * afterwards.
 */
package com.galvelix.deichmannapp.core.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.databinding.SelectorInfoListItemBinding

class SelectorInfoListItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
  : ConstraintLayout(ContextThemeWrapper(context, R.style.ListItemThemeOverlay), attrs, defStyle) {

  private val viewBinding = SelectorInfoListItemBinding.inflate(LayoutInflater.from(this.context), this)


  private var titleText: CharSequence?
    get() = viewBinding.selectorListItemTitleView.text
    set(value) {
      viewBinding.selectorListItemTitleView.text = value
    }

  var valueText: CharSequence?
    get() = viewBinding.selectorListItemValueTextView.text
    set(value) {
      viewBinding.selectorListItemValueTextView.text = value
    }

  var flag: Drawable?
    get() = viewBinding.selectorListItemValueTextView.compoundDrawables[0]
    set(value) {
      // setCompoundDrawablesRelative draws with the drawable's existing bounds, so they are set to
      // its intrinsic size first, or the flag may draw with no size; a null value clears the start
      // drawable.
      value?.setBounds(0,0, value.intrinsicWidth, value.intrinsicHeight)
      viewBinding.selectorListItemValueTextView.setCompoundDrawablesRelative(value, null, null,null)
    }

  init {
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectorInfoListItemView)
    val title = typedArray.getString(R.styleable.SelectorInfoListItemView_title)
    val flag = typedArray.getDrawable(R.styleable.SelectorInfoListItemView_flag)
    val value = typedArray.getString(R.styleable.SelectorInfoListItemView_value)

    titleText = title
    // The this qualifier is needed because the local flag value shadows the property of the same
    // name.
    this.flag = flag
    valueText = value

    typedArray.recycle()
  }
}

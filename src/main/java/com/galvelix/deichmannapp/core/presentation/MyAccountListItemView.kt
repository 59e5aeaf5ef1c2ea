/*
 * Builds a themed list row with a title, an optional subtitle, an optional leading image and a
 * trailing action image. The constructor wraps the context in a theme overlay before the binding
 * inflates the row into this layout. The init block then reads the styled XML attributes and
 * pushes them through the same setters callers use, so values from XML and from code follow one
 * set of visibility rules.
 */
package com.galvelix.deichmannapp.core.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.databinding.MyAccountListItemBinding

class MyAccountListItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(
    ContextThemeWrapper(context, R.style.ListItemThemeOverlay),
    attrs,
    defStyle
) {

  /**
   * Declared before init so the binding exists when init calls the setters, because property
   * initializers and init blocks run in source order.
   */
  private val viewBinding = MyAccountListItemBinding.inflate(LayoutInflater.from(this.context), this)


  private fun setImage(image: Drawable?) {
    // A null image hides the view entirely instead of leaving an empty slot.
    viewBinding.myAccountListItemImageView.isVisible = image != null
    viewBinding.myAccountListItemImageView.setImageDrawable(image)
    // Keeps the image out of accessibility so screen readers skip it.
    viewBinding.myAccountListItemImageView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
  }

  var subtitleText: CharSequence?
    get() = viewBinding.myAccountListItemSubtitleView.text
    set(value) {
      // The subtitle is shown only when the value is non-null, so an empty string still shows it;
      // the title below is never hidden.
      viewBinding.myAccountListItemSubtitleView.isVisible = value != null
      viewBinding.myAccountListItemSubtitleView.text = value
    }

  var titleText: CharSequence?
    get() = viewBinding.myAccountListItemTitleView.text
    set(value) {
      viewBinding.myAccountListItemTitleView.text = value
    }

  /**
   * A null action image falls back to the arrow icon, so passing null restores the default arrow
   * rather than clearing the slot.
   */
  fun setActionImage(actionImage: Drawable?) {
    viewBinding.myAccountListItemActionImageView
      .setImageDrawable(actionImage ?: context.getDrawable(R.drawable.arrow_right_icon))
  }

  init {
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyAccountListItemView)

    val title = typedArray.getString(R.styleable.MyAccountListItemView_myAccountListItemTitle)
    val subtitle = typedArray.getString(R.styleable.MyAccountListItemView_myAccountListItemSubtitle)
    val image = typedArray.getDrawable(R.styleable.MyAccountListItemView_myAccountListImage)
    val actionImage = typedArray.getDrawable(R.styleable.MyAccountListItemView_myAccountListActionImage)

    titleText = title
    subtitleText = subtitle
    setImage(image)
    setActionImage(actionImage)

    // Recycled only after every attribute has been read and applied.
    typedArray.recycle()
  }
}

/*
 * Builds a clickable cart action row that inflates an icon and a text view into itself and fills
 * them from the XML text and icon attributes. The row uses the theme's selectable background and
 * list item height. Its text also becomes the row's content description, and enabling or disabling
 * the row carries over to both child views.
 */
package com.galvelix.deichmannapp.cart.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.getThemeDimension
import com.galvelix.deichmannapp.core.utils.getThemeDrawable
import com.galvelix.deichmannapp.databinding.CartActionsListItemViewBinding
import kotlin.math.roundToInt

class CartActionsListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This is declared before the init block, so the binding exists when init reads and writes its
     * views.
     */
    private val viewBinding =
        CartActionsListItemViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The typed array is read once and recycled right after. A missing text or icon attribute
        // comes back as null, which both setters accept.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CartActionsListItemView)
        val text = typedArray.getString(R.styleable.CartActionsListItemView_text)
        val icon = typedArray.getDrawable(R.styleable.CartActionsListItemView_icon)
        viewBinding.actionIconImageView.setImageDrawable(icon)
        setText(text)
        typedArray.recycle()
        isClickable = true
        foreground = context.getThemeDrawable(R.attr.selectableItemBackground)
        minHeight = context.getThemeDimension(R.attr.listPreferredItemHeight).roundToInt()
    }

    /**
     * View.setEnabled does not reach child views, so the text and icon are set by hand to follow
     * the row's enabled state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        viewBinding.run {
            actionTextView.isEnabled = enabled
            actionIconImageView.isEnabled = enabled
        }
    }

    fun setIcon(drawable: Drawable?) {
        viewBinding.actionIconImageView.setImageDrawable(drawable)
    }

    /**
     * Inside run, contentDescription resolves to the row itself rather than to the text view.
     */
    fun setText(text: CharSequence?) {
        viewBinding.run {
            actionTextView.text = text
            contentDescription = text
        }
    }
}

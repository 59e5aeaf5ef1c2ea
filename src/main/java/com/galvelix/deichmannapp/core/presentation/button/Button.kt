/*
 * Custom button view that inflates an inner button plus a loading indicator and a loading text
 * view. It forwards text, enabled, pressed and click handling to the inner button. setLoading
 * swaps the inner button for the loading view, and both show the same text. Padding comes from the
 * standard padding attributes, with spacing dimensions as defaults.
 */
package com.galvelix.deichmannapp.core.presentation.button

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.databinding.ButtonViewBinding

class Button @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    /**
     * The getter reads only the inner button. The setter writes to both views, so the loading
     * state shows the same label.
     */
    var text: CharSequence?
        get() = viewBinding.button.text
        set(newText) {
            viewBinding.button.text = newText
            viewBinding.buttonLoadingTextView.text = newText
        }

    override fun isEnabled(): Boolean {
        return viewBinding.button.isEnabled
    }

    /**
     * True while the loading view is visible, which only setLoading changes here.
     */
    val isLoading: Boolean
        get() = viewBinding.buttonLoading.isVisible

    fun setLoading(isLoading: Boolean) {
        viewBinding.button.isVisible = !isLoading
        viewBinding.buttonLoading.isVisible = isLoading
    }

    override fun isPressed(): Boolean {
        return viewBinding.button.isPressed
    }

    val viewBinding: ButtonViewBinding

    init {
        // init view binding
        View.inflate(context, R.layout.button_view, this)
        // Inflating first attaches the layout to this view so bind can find its children;
        // viewBinding must be set before the attribute block below uses it.
        viewBinding = ButtonViewBinding.bind(this)

        // initialize with custom view attributes
        with(context.obtainStyledAttributes(attrs, R.styleable.Button)) {
            // A missing buttonText attribute gives null text, and enabled defaults to true.
            this@Button.text = getString(R.styleable.Button_buttonText)
            viewBinding.button.isEnabled = getBoolean(R.styleable.Button_buttonEnabled, true)

            // padding overrides, if any
            val padding = optionalPadding(R.styleable.Button_android_padding)
            val paddingHorizontal = optionalPadding(R.styleable.Button_android_paddingHorizontal)
            val paddingVertical = optionalPadding(R.styleable.Button_android_paddingVertical)
            val paddingLeft = optionalPadding(R.styleable.Button_android_paddingLeft)
            val paddingTop = optionalPadding(R.styleable.Button_android_paddingTop)
            val paddingRight = optionalPadding(R.styleable.Button_android_paddingRight)
            val paddingBottom = optionalPadding(R.styleable.Button_android_paddingBottom)
            val paddingStart = optionalPadding(R.styleable.Button_android_paddingStart)
            val paddingEnd = optionalPadding(R.styleable.Button_android_paddingEnd)
            // Horizontal precedence is start or end, then left or right, then horizontal, then
            // padding, then spacing. Vertical sides use top or bottom, then vertical, then
            // padding, then spacing_half. Example: padding 8px and paddingStart 16px give 16, 8,
            // 8, 8.
            setPadding(
                paddingStart ?: paddingLeft ?: paddingHorizontal ?: padding ?: resources.getDimensionPixelOffset(R.dimen.spacing),
                paddingTop ?: paddingVertical ?: padding ?: resources.getDimensionPixelOffset(R.dimen.spacing_half),
                paddingEnd ?: paddingRight ?: paddingHorizontal ?: padding ?: resources.getDimensionPixelOffset(R.dimen.spacing),
                paddingBottom ?: paddingVertical ?: padding ?: resources.getDimensionPixelOffset(R.dimen.spacing_half)
            )

            recycle()
        }
    }

    /**
     * Int.MIN_VALUE marks an attribute as not set, so an absent attribute returns null and the
     * next fallback applies.
     */
    private fun TypedArray.optionalPadding(index: Int): Int? {
        val padding = getDimensionPixelOffset(index, Int.MIN_VALUE)
        return when (padding) {
            Int.MIN_VALUE -> null
            else -> padding
        }
    }

    override fun setEnabled(enabled: Boolean) {
        viewBinding.button.isEnabled = enabled
    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        viewBinding.button.setOnClickListener(onClickListener)
    }

    override fun setPressed(pressed: Boolean) {
        viewBinding.button.isPressed = pressed
    }
}

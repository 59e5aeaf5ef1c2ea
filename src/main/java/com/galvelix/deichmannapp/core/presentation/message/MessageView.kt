package com.galvelix.deichmannapp.core.presentation.message

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.databinding.MessageViewBinding

/**
 * A view meant to display a message with an icon on it. The view comes with 3 different types, including a success, an alert and an error type.
 */
class MessageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflating with this as parent attaches the layout's views directly to this ConstraintLayout.
     */
    private val viewBinding = MessageViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MessageView,
            0, 0
        ).apply {
            // The typed array must be recycled even if a lookup throws, hence the finally block.
            try {
                // A missing message attribute falls back to an empty text, matching the setMessage
                // default.
                viewBinding.message.text = getString(R.styleable.MessageView_message) ?: ""
                viewBinding.icon.setImageDrawable(getDrawable(R.styleable.MessageView_iconSrc) ?: context.getDrawable(R.drawable.ic_circle_check))
                // An absent type attribute reads as 0, which is MessageType.SUCCESS, so the valid
                // background is used.
                viewBinding.messageViewBackground.background = context.getDrawable(
                        getBackgroundResource(
                                getInt(
                                        R.styleable.MessageView_type,
                                        0
                                )
                        )
                )
            } finally {
                recycle()
            }
        }
    }

    /**
     * Unknown type values fall back to the success background instead of throwing, so out-of-range
     * XML values still render.
     */
    private fun getBackgroundResource(type: Int): Int {
        return when (type) {
            MessageType.SUCCESS.value -> R.drawable.message_background_valid
            MessageType.ALERT.value -> R.drawable.message_background_alert
            MessageType.ERROR.value -> R.drawable.message_background_error
            else -> R.drawable.message_background_valid
        }
    }

    /**
     * Set the icon that needs to be displayed on this view. The default icon is R.drawable.ic_circle_check.
     *
     * @param drawable It corresponds to the icon to display.
     */
    fun setIcon(drawable: Drawable) {
        viewBinding.icon.setImageDrawable(drawable)
    }

    /**
     * Set the message displayed on this view. The default message is an empty text.
     *
     * @param text It corresponds to the message to display.
     */
    fun setMessage(text: String) {
        viewBinding.message.text = text
    }

    /**
     * Set the type of background to use on this view. The default type is [MessageType.SUCCESS].
     *
     * @param messageType The type of background to display.
     */
    fun setType(messageType: MessageType) {
        viewBinding.messageViewBackground.background = context.getDrawable(
                getBackgroundResource(messageType.value)
        )
    }

    /**
     * Represents the different types of message views supported.
     *
     * @property SUCCESS Corresponds to a success message after a specific action.
     * @property ALERT Corresponds to an alert message after a specific action.
     * @property ERROR Corresponds to an error message after a specific action.
     */
    companion object {
        /**
         * The int values must match the enum values of the MessageView_type styleable attribute,
         * since XML types are mapped through value.
         */
        enum class MessageType(val value: Int) {
            SUCCESS(0),
            ALERT(1),
            ERROR(2)
        }
    }
}

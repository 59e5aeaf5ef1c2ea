/*
 * A banner that shows a cart limit warning or hides it again. It inflates its own layout into
 * itself and keeps the binding. Callers set a close handler once and then pass each new state to
 * update.
 */
package com.galvelix.deichmannapp.cart.presentation.ui

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.cart.domain.CartWarningState
import com.galvelix.deichmannapp.core.utils.setDebouncingOnClickListener
import com.galvelix.deichmannapp.core.utils.translateYAndFadeOut
import com.galvelix.deichmannapp.databinding.CartValueWarningViewBinding

class CartWarningLimitView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    // The layout is inflated with this view as its parent, and the returned root is bound to reach
    // the text and the close area.
    private val binding: CartValueWarningViewBinding = CartValueWarningViewBinding.bind(inflate(context, R.layout.cart_value_warning_view, this))

    fun setOnClickListener(onClick: () -> Unit) {
        binding.cartWarningCloseArea.setDebouncingOnClickListener(onClick)
    }

    fun update(state: CartWarningState) {
        when (state) {
            is CartWarningState.NoWarning -> {
                translateYAndFadeOut()
            }
            is CartWarningState.Warning -> {
                // Visibility is set before the text so the banner shows again after an earlier
                // fade-out.
                visibility = VISIBLE

                // The second format argument is empty, so trim strips any whitespace left around
                // it.
                binding.cartWarningText.text = resources.getString(R.string.cart_limit_warning_banner_text, state.limit.formattedWithoutDecimals, "").trim()
            }
        }
    }
}

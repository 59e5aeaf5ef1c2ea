package com.galvelix.deichmannapp.cart.presentation.checkout.successpage

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.databinding.CheckoutSuccessBinding

/**
 * This screen is rendered after a successful order and provides a button
 * that lets the user continue browsing.
 */
class OrderSuccessScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflates the layout into this view itself, so the binding lives as long as the view.
     */
    private val viewBinding =
        CheckoutSuccessBinding.bind(inflate(context, R.layout.checkout_success, this))

    fun show(action: () -> Unit) {
        viewBinding.apply {
            // Makes the whole view visible; calling show again replaces the earlier click action.
            isVisible = true
            continueBrowsingButton.setOnClickListener {
                action()
            }
        }
    }
}

/*
 * Custom LinearLayout showing bulleted terms-and-conditions and data-privacy entries whose taps
 * are forwarded to host-supplied callbacks. Labels are set only when the host calls fillTextViews,
 * and each click setter replaces any listener set before it.
 */
package com.galvelix.deichmannapp.loyalty.presentation.tandc

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.databinding.TandcViewBinding

class TandCView : LinearLayout {

    /**
     * Initialized before any secondary constructor body runs, inflating the layout and attaching
     * it as this view's child.
     */
    private val binding: TandcViewBinding =
        TandcViewBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Lint is suppressed because each label is built in code as a bullet and two spaces in front
     * of the localized title.
     */
    @SuppressLint("SetTextI18n")
    fun fillTextViews() {
        with(binding) {
            tandc.text =
                "\u2022  ${context.resources.getText(R.string.my_account_legal_tab_terms_and_conditions_title)}"
            privacy.text =
                "\u2022  ${context.resources.getText(R.string.my_account_legal_tab_data_privacy_title)}"
        }
    }

    fun setPrivacyOnClick(callback: () -> Unit) {
        binding.privacy.setOnClickListener {
            callback.invoke()
        }
    }

    fun setTandCOnClick(callback: () -> Unit) {
        binding.tandc.setOnClickListener {
            callback.invoke()
        }
    }

}

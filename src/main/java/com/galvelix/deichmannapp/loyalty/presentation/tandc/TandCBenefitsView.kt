/*
 * Builds a LinearLayout that inflates a benefits container layout into itself and, on request,
 * fills it with icon-and-text rows. Each constructor inflates the binding with attachToParent set
 * to true, so the layout's views become children of this view. The host calls
 * createAndAddBenefitEntry to add the rows and setLoyaltyMoreOnClick to react to taps on the
 * "more" element.
 */
package com.galvelix.deichmannapp.loyalty.presentation.tandc

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes

import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.databinding.TandcBenefitsContainerViewBinding

class TandCBenefitsView : LinearLayout {
    /**
     * Assigned exactly once in every constructor, so it is always initialised before any other
     * method can run.
     */
    private val binding: TandcBenefitsContainerViewBinding

    constructor(context: Context) : super(context) {
        binding = TandcBenefitsContainerViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = TandcBenefitsContainerViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = TandcBenefitsContainerViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun createCustomTextView(
        context: Context, benefitText: String?, @DrawableRes icon: Int,
    ): TextView {
        val textView = TextView(context)
        // The row takes the container's layout params object; the cast further down needs those
        // params to be LinearLayout.LayoutParams, otherwise it throws ClassCastException.
        textView.layoutParams = binding.benefitsContainer.layoutParams
        textView.gravity = Gravity.CENTER_VERTICAL
        // The row id is the drawable resource id, so rows with different icons get different ids,
        // and repeating the same icon repeats the id.
        textView.id = icon
        textView.text = benefitText

        // Resolve the themed text appearance used for benefit entries
        val typedArray = context.obtainStyledAttributes(intArrayOf(R.attr.textAppearanceB2Semibold))
        // Falls back to 0 when the theme does not define the attribute.
        val textAppearance = typedArray.getResourceId(0, 0)
        // The TypedArray is recycled only after the resource id has been read out of it, because
        // reading it after recycling is not allowed.
        typedArray.recycle()
        textView.setTextAppearance(textAppearance)
        // The icon is placed at the start side at its intrinsic size, with no drawables on the
        // other three sides.
        textView.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(icon), null, null, null)
        textView.compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.spacing_quarter)
        (textView.getLayoutParams() as LinearLayout.LayoutParams).marginStart = context.resources.getDimensionPixelSize(R.dimen.spacing_half)
        return textView
    }

    /**
     * Each call appends three rows in a fixed order (coupon, return, digital card) and never
     * clears the container first, so calling it twice shows six rows.
     */
    fun createAndAddBenefitEntry() {
        binding.benefitsContainer.addView(
            createCustomTextView(
                context,
                context.getString(R.string.loyalty_benefit_1),
                R.drawable.coupon_benefit_icon
            )
        )
        binding.benefitsContainer.addView(
            createCustomTextView(
                context,
                context.getString(R.string.loyalty_benefit_2),
                R.drawable.return_icon
            )
        )
        binding.benefitsContainer.addView(
            createCustomTextView(
                context,
                context.getString(R.string.loyalty_benefit_3),
                R.drawable.digital_card_icon
            )
        )
    }

    fun setLoyaltyMoreOnClick(callback: () -> Unit) {
        // Setting a listener replaces any earlier one, so only the callback from the most recent
        // call runs.
        binding.loyaltyBenefitMore.setOnClickListener {
            callback()
        }
    }
}

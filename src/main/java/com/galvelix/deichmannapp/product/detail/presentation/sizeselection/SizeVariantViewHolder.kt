/*
 * Draws one entry in a list of shoe sizes. bind shows either a fallback that has only the size
 * name, when availability is unknown, or the full stock state. setLoading can be called on its own
 * to show a spinner and disable the row. The stock state sets the row's activated, enabled and
 * pressed flags from availability, fills the hint and price views, and adds a notify-me tap only
 * for sold-out sizes. It also sets an accessibility description. showStockInfo sets the price
 * visibility, hint text, hint listener and price text on every call, so nothing carries over from
 * a recycled binding.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection

import android.content.Context
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.SpanOptions
import com.galvelix.deichmannapp.core.utils.getSpannedText
import com.galvelix.deichmannapp.core.utils.withAccessibilityContentDescription
import com.galvelix.deichmannapp.databinding.SizeVariantItemViewBinding
import com.galvelix.deichmannapp.product.availability.domain.model.ProductWithAvailabilityStatus
import com.galvelix.occ.bridge.android.commerce.model.Product

/**
 * The two feature flags and the callback are fixed for the life of the holder. Every size bound
 * into it is shown with the same notify-me and loyalty-price choices.
 */
class SizeVariantViewHolder(
    parent: ViewGroup,
    private val isNotifyMeEnabled: Boolean,
    private val onNotifyMeClickAction: (Product) -> Unit,
    private val shouldShowLoyaltyPrice: Boolean
) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.size_variant_item_view, parent, false)) {

    private val context: Context
        get() = itemView.context

    private val binding = SizeVariantItemViewBinding.bind(itemView)

    fun bind(availability: ProductWithAvailabilityStatus) {
        // Unknown availability is checked first, so the stock flags on such an item are never
        // read.
        if (availability.isAvailabilityUnknown) {
            showFailure(availability.product)
        } else {
            showStockInfo(availability)
        }
    }

    private fun showFailure(sizeVariant: Product) {
        with(binding.sizeLoadingProgress) {
            isVisible = false
        }
        with(binding.sizeNameView) {
            isVisible = true
        }
        // The row is shown but cannot be selected. The hint and price views are left as the last
        // binding set them.
        itemView.apply {
            this.isActivated = false
            this.isEnabled = false
            this.isPressed = false
        }

        // requireNotNull throws IllegalArgumentException when the product has no size.
        binding.sizeNameView.text = requireNotNull(sizeVariant.size).value.name
    }

    /**
     * Disables the row whether loading starts or stops. The next bind restores the enabled state.
     */
    fun setLoading(isCurrentSizeLoading: Boolean) {
        itemView.apply {
            this.isActivated = false
            this.isEnabled = false
            this.isPressed = false
        }
        with(binding.sizeLoadingProgress) {
            isVisible = isCurrentSizeLoading
        }

        with(binding.sizeNameView) {
            // INVISIBLE keeps the name's layout space, so the row does not change size while the
            // spinner covers it.
            visibility = if (isCurrentSizeLoading) View.INVISIBLE else View.VISIBLE
        }
    }

    private fun showStockInfo(sizeAvailabilityStatus: ProductWithAvailabilityStatus) {
        with(binding.sizeLoadingProgress) {
            isVisible = false
        }
        with(binding.sizeNameView) {
            isVisible = true
        }

        // For example, a limited size that is still available is activated, enabled and clickable.
        // A sold-out size is disabled, unclickable and held in the pressed state for styling.
        with(itemView) {
            isActivated = sizeAvailabilityStatus.isLimitedAvailable
            isEnabled = sizeAvailabilityStatus.isAvailable
            isPressed = !sizeAvailabilityStatus.isAvailable
            isClickable = sizeAvailabilityStatus.isAvailable
        }

        val sizeName = requireNotNull(sizeAvailabilityStatus.product.size).value.name
        binding.sizeNameView.text = sizeName

        // Each branch below also sets price visibility, so no value is kept from the holder's
        // last binding.
        var hint: CharSequence? = null
        with(binding.hintView) {
            // A sold-out size shows the underlined notify-me title with the price hidden, or the
            // no-availability label when notify-me is off. A limited size shows the
            // low-availability label, with a partner title line in a separate color above it for
            // partner vendors. A fully available size shows the partner title for partner vendors
            // and no hint otherwise.
            hint = if (!sizeAvailabilityStatus.isAvailable) {
                if (isNotifyMeEnabled) {
                    binding.priceView.isVisible = false
                    context.getSpannedText(
                        R.string.notify_me_title,
                        SpanOptions.Underline
                    )
                } else {
                    binding.priceView.isVisible = true
                    context.getString(R.string.pdp_size_selector_no_availability_label)
                }
            } else if (sizeAvailabilityStatus.isLimitedAvailable) {
                binding.priceView.isVisible = true
                val vendor = sizeAvailabilityStatus.product.vendor
                // A null vendor compares as not equal to true, so it takes the plain label branch.
                if (vendor?.isPartner == true) {
                    val title = context.getString(R.string.pdp_size_selector_partner_title, vendor.name)
                    val hintPart = context.getString(R.string.pdp_size_selector_low_availability_label)
                    buildSpannedString {
                        inSpans(ForegroundColorSpan(context.getColor(R.color.pitch_black))) {
                            append(title)
                        }
                        append("\n")
                        inSpans(ForegroundColorSpan(context.getColor(R.color.warning_dark))) {
                            append(hintPart)
                        }
                    }
                } else {
                    context.getString(R.string.pdp_size_selector_low_availability_label)
                }
            } else {
                val vendor = sizeAvailabilityStatus.product.vendor
                // A null vendor and a non-partner vendor end the same way: the price is shown and
                // there is no hint.
                if (vendor != null) {
                    binding.priceView.isVisible = true
                    if (vendor.isPartner) {
                        context.getString(R.string.pdp_size_selector_partner_title, vendor.name)
                    } else {
                        null
                    }
                } else {
                    binding.priceView.isVisible = true
                    null
                }
            }
        }
        binding.hintView.text = hint
        // The listener is set for sold-out sizes with notify-me and cleared otherwise, so a
        // recycled holder does not fire notify-me for a size that has since become available;
        // the cleared hint is not clickable, so a tap on it selects the row.
        if (!sizeAvailabilityStatus.isAvailable && isNotifyMeEnabled) {
            val listener = View.OnClickListener { v ->
                onNotifyMeClicked(sizeAvailabilityStatus, v)
            }
            binding.hintView.setOnClickListener(listener)
        } else {
            binding.hintView.setOnClickListener(null)
            // setOnClickListener makes a view clickable even when it is passed null, so clickable
            // is cleared after it.
            binding.hintView.isClickable = false
        }
        binding.priceView.text =
            if (shouldShowLoyaltyPrice)
                // With loyalty prices on, a missing loyaltyPrice or a missing inner price falls
                // back to the regular formatted price.
                sizeAvailabilityStatus.product.loyaltyPrice?.price?.formatted
                    ?: sizeAvailabilityStatus.product.price.price.formatted
            else
                sizeAvailabilityStatus.product.price.price.formatted

        // Limited is tested before available, so a size that is both limited and available gets
        // the low-availability description.
        val contentDescriptionHintFormat = when {
            sizeAvailabilityStatus.isLimitedAvailable -> {
                R.string.pdp_accessibility_hint_size_selector_low_availability
            }

            sizeAvailabilityStatus.isAvailable -> {
                R.string.pdp_accessibility_hint_size_selector
            }

            else -> {
                R.string.pdp_accessibility_hint_size_selector_no_availability
            }
        }
        // The chosen format string takes the size name as its argument.
        itemView.withAccessibilityContentDescription(
            sizeName,
            context.getString(contentDescriptionHintFormat, sizeName)
        )

    }

    /**
     * Only the product is passed on. The tapped view is not used.
     */
    private fun onNotifyMeClicked(sizeAvailabilityStatus: ProductWithAvailabilityStatus, v: View) {
        onNotifyMeClickAction(sizeAvailabilityStatus.product)
    }
}

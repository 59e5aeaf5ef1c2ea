/*
 * Fills the cart's price summary row with the article count, the total, the shipping costs and an
 * optional discount. bind writes the views from its arguments on every call. For shipping costs
 * that are conditional or unknown it builds a two-part text whose second half is a bold, coloured
 * link that calls onShippingCostsClick.
 */
package com.galvelix.deichmannapp.cart.presentation.viewholders

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.SpanOptions
import com.galvelix.deichmannapp.core.utils.getSpannedText
import com.galvelix.deichmannapp.core.utils.inflateViewHolderItemView
import com.galvelix.deichmannapp.core.utils.isNotZero
import com.galvelix.deichmannapp.core.utils.plus
import com.galvelix.deichmannapp.databinding.CartItemPriceOverviewBinding
import com.galvelix.sdk.models.Cart
import com.galvelix.sdk.models.Price

class PriceOverviewViewHolder(
    parent: ViewGroup,
) : RecyclerView.ViewHolder(parent.inflateViewHolderItemView(layoutRes = R.layout.cart_item_price_overview)) {

    private val binding = CartItemPriceOverviewBinding.bind(itemView)

    fun bind(
        itemCount: Int,
        shippingCosts: Cart.ShippingCosts,
        totalPrice: Price,
        discount: Price?,
        onShippingCostsClick: () -> Unit,
    ) {
        val context = itemView.context
        val binding = this.binding
        binding.cartEntryArticlesPriceLabelTextView.text =
            itemView.resources.getQuantityString(R.plurals.cart_count_articles_label, itemCount, itemCount)
        binding.cartEntryTotalValueTextView.text = totalPrice.formatted
        binding.cartEntryShippingCostsValueTextView.text = when (shippingCosts) {
            is Cart.ShippingCosts.Free -> context.getString(R.string.cart_no_shipping_costs_label)
            is Cart.ShippingCosts.Fixed -> shippingCosts.costs.formatted
            is Cart.ShippingCosts.IfApplicable, Cart.ShippingCosts.Unknown -> {
                val firstShippingLabel =
                    context.getString(R.string.cart_price_view_first_shipping_label)
                val secondShippingLabel =
                    context.getString(
                        R.string.cart_price_view_second_shipping_label,
                    )
                val text = "$firstShippingLabel $secondShippingLabel"

                // Only the secondShippingLabel part of the combined text gets the clickable, bold
                // and primary-colour spans.
                val spanned = context.getSpannedText(
                    text,
                    secondShippingLabel,
                    arrayOf(SpanOptions.Clickable, SpanOptions.Bold, SpanOptions.TextColorPrimary),
                    clickEvent = onShippingCostsClick
                )
                // Without LinkMovementMethod the TextView does not pass taps on to the clickable
                // span.
                binding.cartEntryShippingCostsValueTextView.movementMethod = LinkMovementMethod.getInstance()
                spanned
            }
        }
        binding.cartEntryDiscountGroup.visibility = if (discount != null && discount.isNotZero()) View.VISIBLE else View.GONE
        if (discount != null && discount.isNotZero()) {
            binding.cartEntryDiscountValueTextView.text = itemView.context.getString(R.string.discount_price, discount.formatted)
            // The articles value is totalPrice combined with discount through the imported plus
            // operator, so it is only written when a non-zero discount exists.
            binding.cartEntryArticlesPriceValueTextView.text = (totalPrice + discount).formatted
        }
    }

}

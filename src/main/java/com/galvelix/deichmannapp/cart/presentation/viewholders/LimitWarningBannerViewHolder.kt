/*
 * RecyclerView view holder that inflates the cart order-limit warning banner and fills its text
 * from a price. bind formats the limit value without decimals and hands it, with the currency
 * symbol, to a string resource.
 */
package com.galvelix.deichmannapp.cart.presentation.viewholders

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.formatNumberRemoveDecimals
import com.galvelix.deichmannapp.core.utils.inflateViewHolderItemView
import com.galvelix.deichmannapp.databinding.CartItemLimitWarningBannerBinding
import com.galvelix.sdk.models.Price

class LimitWarningBannerViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(parent.inflateViewHolderItemView(R.layout.cart_item_limit_warning_banner)) {

    private val viewBinding = CartItemLimitWarningBannerBinding.bind(itemView)

    /**
     * The formatted amount is passed as the first format argument and the currency symbol as the
     * second, so the resource text must expect them in that order.
     */
    fun bind(cartOrderLimit: Price) = with(viewBinding) {
        cartItemLimitWarningBannerTextView.text = itemView.context.getString(
            R.string.cart_info_banner_order_limit,
            cartOrderLimit.value.formatNumberRemoveDecimals(),
            cartOrderLimit.currency.symbol
        )
    }
}

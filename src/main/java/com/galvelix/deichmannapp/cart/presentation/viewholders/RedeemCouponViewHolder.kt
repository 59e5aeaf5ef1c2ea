/*
 * Cart row with a coupon redeem button. Its click handler is set once in init, while bind only
 * switches whether the button is enabled and clickable.
 */
package com.galvelix.deichmannapp.cart.presentation.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.inflateViewHolderItemView
import com.galvelix.deichmannapp.databinding.CartItemCouponBinding

class RedeemCouponViewHolder(
    parent: ViewGroup,
    private val onRedeemCouponClick: () -> Unit,
) : RecyclerView.ViewHolder(parent.inflateViewHolderItemView(layoutRes = R.layout.cart_item_coupon)) {

    private val viewBinding = CartItemCouponBinding.bind(itemView)

    fun bind(isEnabled: Boolean) {
        viewBinding.cartCouponRedeemButton.isEnabled = isEnabled
        viewBinding.cartCouponRedeemButton.isClickable = isEnabled
    }

    init {
        viewBinding.cartCouponRedeemButton.setOnClickListener {
            // Disabling the button for 500 ms means rapid repeat taps call onRedeemCouponClick at
            // most once in that window.
            it.isEnabled = false
            it.postDelayed({ it.isEnabled = true }, 500)
            onRedeemCouponClick()
        }
    }
}

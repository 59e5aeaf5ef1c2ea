/*
 * Shows one applied coupon in the cart list as a chip. The parent supplies a delete callback,
 * which receives the coupon's voucher id.
 */
package com.galvelix.deichmannapp.cart.presentation.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.inflateViewHolderItemView
import com.galvelix.deichmannapp.databinding.CartItemCouponActiveBinding
import com.galvelix.sdk.models.Coupon
import com.galvelix.sdk.models.VoucherId

internal class ActiveCouponViewHolder(
    parent: ViewGroup,
    private val onDeleteCouponClick: (VoucherId) -> Unit,
) : RecyclerView.ViewHolder(parent.inflateViewHolderItemView(R.layout.cart_item_coupon_active)) {
    private val viewBinding: CartItemCouponActiveBinding = CartItemCouponActiveBinding.bind(itemView)

    /**
     * The chip body is made non-clickable so that only its close icon reacts to taps.
     */
    init {
        with(viewBinding.cartActiveCouponCouponCodeChip) {
            closeIconContentDescription = itemView.context.getString(R.string.cart_accessibility_hint_delete_coupon_icon)
            isClickable = false
        }
    }

    fun bind(coupon: Coupon, isEnabled: Boolean) {
        // For example, with a title of "Coupon: " and an id of ABC, the row reads "Coupon: ABC. ".
        itemView.contentDescription = itemView.context.getString(R.string.cart_coupon_code_title) + coupon.id + ". "
        with(viewBinding.cartActiveCouponCouponCodeChip) {
            text = itemView.context.getString(R.string.cart_coupon_code_active_title, coupon.id)
            // When the row is disabled the close icon is hidden, so the coupon can't be deleted.
            isCloseIconVisible = isEnabled
            // A coupon without a voucher ignores the close tap and never calls the delete
            // callback.
            setOnCloseIconClickListener { coupon.voucher?.let { onDeleteCouponClick(it.id) } }
        }
    }
}

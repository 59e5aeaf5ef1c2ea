/*
 * Shows a vendor's name and a heading for that vendor's cart section. Partner vendors get bold
 * underlined text, and a click on the whole row calls onVendorClick. Other vendors get regular
 * text and no click. Each branch sets style, flags and listener explicitly, so a reused holder
 * drops the previous vendor's state.
 */
package com.galvelix.deichmannapp.cart.presentation.viewholders

import android.graphics.Paint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.inflateViewHolderItemView
import com.galvelix.deichmannapp.core.utils.setTextAppearanceByAttribute
import com.galvelix.deichmannapp.databinding.CartItemVendorBinding
import com.galvelix.sdk.models.Vendor

class VendorViewHolder(
    val parent: ViewGroup,
    private val onVendorClick: (Vendor) -> Unit,
) : RecyclerView.ViewHolder(parent.inflateViewHolderItemView(layoutRes = R.layout.cart_item_vendor)) {

    private val viewBinding = CartItemVendorBinding.bind(itemView)

    fun bind(vendor: Vendor, vendorTotalCount: Int, vendorPosition: Int) {
        viewBinding.cartVendorNameTextView.text = vendor.name
        if (vendor.isPartner) {
            viewBinding.cartVendorNameTextView.setTextAppearanceByAttribute(R.attr.textAppearanceB3Bold)
            // OR sets the underline bit and keeps the TextView's other paint flags.
            viewBinding.cartVendorNameTextView.paintFlags =
                viewBinding.cartVendorNameTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            viewBinding.root.setOnClickListener { onVendorClick(vendor) }
        } else {
            viewBinding.cartVendorNameTextView.setTextAppearanceByAttribute(R.attr.textAppearanceB3Regular)
            // AND with the inverted flag clears only the underline bit.
            viewBinding.cartVendorNameTextView.paintFlags =
                viewBinding.cartVendorNameTextView.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            // Remove click listener for non-partner vendors
            viewBinding.root.setOnClickListener(null)
        }

        // With more than one vendor the heading is numbered by vendorPosition; for example, 3
        // vendors at position 2 gives the multiple-vendors title with 2. A single vendor gets the
        // plain title.
        viewBinding.cartVendorLabelTextView.text =
            if (vendorTotalCount > 1) itemView.context.getString(R.string.cart_multiple_vendors_title, vendorPosition)
            else itemView.context.getString(R.string.cart_vendor_title)
    }
}

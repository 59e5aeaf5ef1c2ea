/*
 * A cart list row that shows a loading placeholder in the coupon section; it only inflates its
 * layout.
 */
package com.galvelix.deichmannapp.cart.presentation.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.inflateViewHolderItemView

internal class CouponLoadingViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(parent.inflateViewHolderItemView(R.layout.cart_item_coupon_loading))

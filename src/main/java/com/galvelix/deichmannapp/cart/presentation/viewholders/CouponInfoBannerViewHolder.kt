/*
 * A cart list row that shows a fixed coupon info banner, inflated from its layout with no data
 * binding.
 */
package com.galvelix.deichmannapp.cart.presentation.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.inflateViewHolderItemView

internal class CouponInfoBannerViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(parent.inflateViewHolderItemView(R.layout.cart_item_coupon_info_banner))

/*
 * Row holder with no data and no bind step; it only inflates the price overview loading layout
 * into the cart list.
 */
package com.galvelix.deichmannapp.cart.presentation.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.inflateViewHolderItemView

class PriceOverviewLoadingViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(parent.inflateViewHolderItemView(layoutRes = R.layout.cart_item_price_overview_loading))

/*
 * Holds the shimmer placeholder tile for a loading product slot; it inflates that layout at
 * construction and has no bind step, so every loading row looks the same.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.inflateViewHolderItemView

class SimpleProductListItemProductLoadingViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(parent.inflateViewHolderItemView(R.layout.product_list_tile_shimmer_view))

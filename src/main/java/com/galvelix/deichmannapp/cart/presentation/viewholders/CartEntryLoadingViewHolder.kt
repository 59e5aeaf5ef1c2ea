/*
 * A cart list row that shows a loading placeholder for an entry; it only inflates its layout and
 * binds no data.
 */
package com.galvelix.deichmannapp.cart.presentation.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.inflateViewHolderItemView

internal class CartEntryLoadingViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(parent.inflateViewHolderItemView(R.layout.cart_item_cart_entry_loading))

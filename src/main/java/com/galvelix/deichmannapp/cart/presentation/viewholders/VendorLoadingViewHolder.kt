/*
 * Placeholder row that only inflates the vendor loading layout; it keeps parent as a public
 * property but has no bind step.
 */
package com.galvelix.deichmannapp.cart.presentation.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.inflateViewHolderItemView

class VendorLoadingViewHolder(
    val parent: ViewGroup,
) : RecyclerView.ViewHolder(parent.inflateViewHolderItemView(layoutRes = R.layout.cart_item_vendor_loading))

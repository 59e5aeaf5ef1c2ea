/*
 * Header row above sold-out items that shows a title formatted with the count passed to bind.
 */
package com.galvelix.deichmannapp.cart.presentation.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R

class SoldOutHeaderViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cart_item_sold_out_header, parent, false)) {

    /**
     * The !! throws at construction if the inflated layout lacks this id.
     */
    private val textView: TextView = itemView.findViewById(R.id.sold_out_header_text)!!

    fun bind(count: Int) {
        textView.text = itemView.context.getString(R.string.cart_out_of_stock_products_title, count)
    }

}

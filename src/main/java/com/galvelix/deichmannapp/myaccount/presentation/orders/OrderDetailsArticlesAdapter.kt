/*
 * Shows the articles of an order delivery in a RecyclerView. submitList diffs the items through
 * DIFF_CALLBACK, and each row is built and bound by OrderDetailsArticlesViewHolder.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.galvelix.sdk.models.DeliveryItem

internal class OrderDetailsArticlesAdapter : ListAdapter<DeliveryItem, OrderDetailsArticlesViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: OrderDetailsArticlesViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OrderDetailsArticlesViewHolder(parent)

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DeliveryItem>() {

            // Items count as the same only when they are equal by ==.
            override fun areItemsTheSame(oldItem: DeliveryItem, newItem: DeliveryItem) = oldItem == newItem

            // This returns true for every pair, so an item already matched by areItemsTheSame is
            // never rebound on a list update.
            override fun areContentsTheSame(oldItem: DeliveryItem, newItem: DeliveryItem) = true
        }
    }
}

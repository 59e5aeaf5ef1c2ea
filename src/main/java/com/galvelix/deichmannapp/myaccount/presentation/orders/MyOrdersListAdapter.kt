/*
 * Shows order summaries in a RecyclerView list. Each row is bound from the adapter's submitted
 * list. A tap on an unselected row looks up the summary at that position in the constructor's
 * items list and passes it to onClickListener.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galvelix.sdk.models.OrderSummary

class MyOrdersListAdapter(
  private val items: List<OrderSummary>?,
  private val onClickListener: (OrderSummary) -> Unit,
) : ListAdapter<OrderSummary, MyOrdersListViewHolder>(DIFF_CALLBACK) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyOrdersListViewHolder {
    val holder = MyOrdersListViewHolder(parent)
    holder.itemView.setOnClickListener {
      if (!it.isSelected) {
        items?.get(holder.bindingAdapterPosition)?.let { orderItem ->
          onClickListener(orderItem)
        }
      }
    }

    return holder
  }

  override fun onBindViewHolder(holder: MyOrdersListViewHolder, position: Int) {
    getItem(position).apply {
      holder.bind(this)
    }
  }

  companion object {
    private val DIFF_CALLBACK =
      object : DiffUtil.ItemCallback<OrderSummary>() {
        override fun areItemsTheSame(oldItem: OrderSummary, newItem: OrderSummary) =
          oldItem == newItem

        // Contents are always reported as equal, so a row is replaced only when DiffUtil finds an
        // unequal item in its place.
        override fun areContentsTheSame(oldItem: OrderSummary, newItem: OrderSummary) = true
      }
  }
}

/*
 * Inflates one order row and fills its four text views from an OrderSummary. bind is the only
 * public method, and MyOrdersListAdapter calls it for each position. Every label joins a localized
 * string resource with a value. The status label takes its wording for the status from
 * OrderStateMapper.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.inflateViewHolderItemView
import com.galvelix.deichmannapp.databinding.MyOrdersOrderItemViewBinding
import com.galvelix.deichmannapp.myaccount.presentation.orders.model.OrderStateMapper
import com.galvelix.sdk.models.OrderStatus
import com.galvelix.sdk.models.OrderSummary
import java.time.format.DateTimeFormatter

class MyOrdersListViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
  parent.inflateViewHolderItemView(R.layout.my_orders_order_item_view),
) {
  /**
   * Read through itemView on each access, so string lookups use the row view's current context.
   */
  private val context: Context get() = itemView.context
  private val binding = MyOrdersOrderItemViewBinding.bind(itemView)

  fun bind(orderSummary: OrderSummary) {
    with(binding) {
      orderIdView.text = orderSummary.id.value
      quantityView.text = getQuantityText(orderSummary)
      orderDateView.text = getOrderDateText(orderSummary)
      statusView.text = getOrderStatusText(orderSummary.status)
    }
  }

  private fun getOrderDateText(orderSummary: OrderSummary): String {
    // Formats the date as a two-digit day, a two-digit month and a four-digit year separated by
    // dots. A null orderDate leaves the label ending in ": " with no value.
    val date = orderSummary.orderDate?.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")) ?: ""
    return context.getString(R.string.my_orders_order_date) + ": " + date
  }

  private fun getOrderStatusText(orderStatus: OrderStatus): String {
    return context.getString(R.string.my_orders_order_status) + " " + OrderStateMapper()
      .mapOrderStatusToString(context, orderStatus)
  }

  private fun getQuantityText(orderSummary: OrderSummary): String {
    return context.getString(R.string.my_orders_article_count) + " " + orderSummary.itemCount
  }
}

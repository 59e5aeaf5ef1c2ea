/*
 * Turns an OrderStatus into a localized label read from the given Context's string resources. The
 * when is an exhaustive expression over the enum, so adding a status constant stops compilation
 * until a branch is added here.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.model

import android.content.Context

import com.galvelix.deichmannapp.R
import com.galvelix.sdk.models.OrderStatus

class OrderStateMapper {

    fun mapOrderStatusToString(context: Context, status: OrderStatus): String = when (status) {
        OrderStatus.ORDER_OPEN -> context.getString(R.string.order_status_open)
        OrderStatus.PAYMENT_PENDING -> context.getString(R.string.order_status_payment_pending)
        OrderStatus.PAYMENT_RESERVED -> context.getString(R.string.order_status_payment_reserved)
        OrderStatus.INVOICE_COMPLETED -> context.getString(R.string.order_status_invoice_completed)
        OrderStatus.CANCELLATION_PENDING -> context.getString(R.string.order_status_cancellation_pending)
        OrderStatus.CANCELLATION_COMPLETED -> context.getString(R.string.order_status_cancellation_completed)
        // UNKNOWN shows the same text as ORDER_OPEN rather than a label of its own.
        OrderStatus.UNKNOWN -> context.getString(R.string.order_status_open)
        OrderStatus.INVOICE_PARTIALLY_COMPLETED -> context.getString(R.string.order_status_invoice_partially_completed)
    }
}

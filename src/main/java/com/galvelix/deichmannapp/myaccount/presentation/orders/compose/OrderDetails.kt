/*
 * Builds the read-only order detail screen as one lazy column: an overview block, then for each
 * delivery a header, its item rows and an optional return action, then subtotal, shipping and
 * total, the shipping and billing addresses, and the first payment method's name. OrderDetails
 * drives the layout and appends list entries through the private LazyListScope helpers, which
 * either wrap content in a horizontal inset or add dividers. Whether a delivery offers a return
 * depends first on canShowReturnLabel, which needs both order-level flags and a supported carrier,
 * and then on the first item's vendor. Navigation is passed to two callbacks that default to
 * no-ops.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.compose.accessibilitySimple
import com.galvelix.deichmannapp.core.presentation.compose.DefaultOutlinedButton
import com.galvelix.deichmannapp.core.presentation.compose.IconDecorative
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixPreview
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixTheme
import com.galvelix.deichmannapp.core.presentation.compose.Dimens
import com.galvelix.deichmannapp.core.presentation.compose.InfoMessage
import com.galvelix.deichmannapp.core.presentation.compose.HorizontalSpacerHalf
import com.galvelix.deichmannapp.core.presentation.compose.HorizontalSpacerQuarter
import com.galvelix.deichmannapp.core.presentation.compose.VerticalSpacer
import com.galvelix.deichmannapp.core.presentation.compose.VerticalSpacerAugmented
import com.galvelix.deichmannapp.core.presentation.compose.VerticalSpacerDouble
import com.galvelix.deichmannapp.core.presentation.compose.VerticalSpacerHalf
import com.galvelix.deichmannapp.core.presentation.compose.TextStyles
import com.galvelix.deichmannapp.core.presentation.compose.bold
import com.galvelix.deichmannapp.core.presentation.compose.semibold
import com.galvelix.deichmannapp.myaccount.presentation.orders.model.Carrier
import com.galvelix.deichmannapp.myaccount.presentation.orders.model.mapToCarrier
import com.galvelix.sdk.models.Address
import com.galvelix.sdk.models.Delivery
import com.galvelix.sdk.models.DeliveryItem
import com.galvelix.sdk.models.Order
import com.galvelix.sdk.models.Vendor
import java.time.format.DateTimeFormatter

/**
 * orderState is shown as given in the overview. onNavigateToReturn receives the delivery id string
 * and onNavigateToVendorInfo receives a vendor, so callers that omit them get a vendor link and a
 * return button that do nothing when clicked.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun OrderDetails(order: Order, orderState: String, onNavigateToReturn: (String) -> Unit = {}, onNavigateToVendorInfo: (Vendor) -> Unit = {}) {
    LazyColumn(contentPadding = PaddingValues(Dimens.spacingTriple())) {
        paddingItem {
            VerticalSpacerAugmented()
            OrderInformation(order, orderState)
        }
        dividerItem()
        paddingItem {
            VerticalSpacerDouble()
        }
        // Each delivery adds entries in this order: a header item, one item per delivery item,
        // then a return-action item that stays empty when no return label applies. An empty
        // deliveries list leaves only the totals and address sections after the overview.
        order.deliveries.forEachIndexed { index, delivery ->
            paddingItem {
                // The first header sits right under the spacer above the loop. Later headers get a
                // gap from the previous delivery's content.
                if (index > 0) {
                    VerticalSpacer()
                }
                // Icon and text share one row, centred vertically. FlowRow lets the vendor name
                // wrap onto a new line when the label and the name don't fit together.
                Row(Modifier.accessibilitySimple(), verticalAlignment = Alignment.CenterVertically) {
                    IconDecorative(painterResource(R.drawable.return_package), Modifier.size(24.dp))
                    HorizontalSpacerQuarter()
                    FlowRow {
                        // The delivery number is one-based: the second delivery (index 1) is
                        // formatted with 2.
                        Text(
                            text = stringResource(
                                R.string.my_orders_delivery_carrier_info,
                                index + 1,
                                ""
                            ), style = MaterialTheme.typography.bodyMedium.semibold()
                        )
                        // Only partner vendors link to their vendor information
                        Text(
                            text = delivery.vendor.name,
                            modifier = Modifier.clickable(enabled = delivery.vendor.isPartner) {
                                // The click is enabled only for partner vendors, but the callback
                                // receives the first delivery item's vendor rather than
                                // delivery.vendor. A delivery with no items, or a first item with
                                // a null vendor, makes the click do nothing.
                                delivery.items.firstOrNull()?.vendor?.let { onNavigateToVendorInfo(it) }
                            },
                            textDecoration = if (delivery.vendor.isPartner) TextDecoration.Underline else TextDecoration.None,
                            style = MaterialTheme.typography.bodyMedium.bold()
                        )
                    }
                }
            }
            // Item rows are added as separate lazy items, so they sit outside paddingItem's
            // horizontal inset and run wider than the text blocks.
            deliveryItems(delivery.items)
            paddingItem {
                // The block stays empty unless the order allows return labels, is within its
                // return timeframe, and the delivery's carrier maps to a supported carrier.
                if (delivery.canShowReturnLabel(order)) {
                    VerticalSpacer()
                    val vendor = delivery.items.firstOrNull()?.vendor
                    // A missing first-item vendor is treated like a partner vendor, so the user
                    // sees the partner info text instead of a button. Only non-partner vendors
                    // reach the return flow, which is keyed by delivery.id.value.
                    if (vendor == null || vendor.isPartner) {
                        InfoMessage(message = stringResource(R.string.my_orders_partner_article_info_text))
                    } else {
                        DefaultOutlinedButton(
                            Modifier.fillMaxWidth(),
                            text = stringResource(R.string.my_orders_return_order_button),
                            onClick = { onNavigateToReturn(delivery.id.value) })
                    }
                    VerticalSpacerDouble()
                }
            }
        }
        // The totals follow in a fixed order (subtotal, shipping, total), each as its own lazy
        // item.
        dividerItem()
        paddingItem {
            SubPrice(order)
        }
        paddingItem {
            ShippingCosts(order)
        }
        paddingItem {
            TotalPrice(order)
        }
        dividerItem()
        paddingItem {
            VerticalSpacerDouble()
            SectionWithTitle(
                title = stringResource(R.string.my_orders_details_delivery_address)
            ) {
                // Both address sections use the same formatter, so a null or unrecognised address
                // leaves an empty text under the title.
                Text(text = getAddressTextFrom(order.shippingAddress), style = TextStyles.body2)
            }
        }
        paddingItem {
            VerticalSpacerDouble()
            SectionWithTitle(
                title = stringResource(R.string.my_orders_details_invoice_address)
            ) {
                Text(text = getAddressTextFrom(order.billingAddress), style = TextStyles.body2)
            }
        }
        dividerItem()
        paddingItem {
            VerticalSpacerDouble()
            SectionWithTitle(
                title = stringResource(R.string.my_orders_details_payment_method)
            ) {
                // Only the first payment's method name is shown. An order with no payments, or a
                // first payment with a null method, gives an empty line under the title.
                val payment = order.payments.firstOrNull()?.method?.name ?: ""
                Text(text = payment, style = TextStyles.body2)
            }

        }
    }
}

/**
 * Renders the screen with sample data from OrdersPreviewDataProvider and a fixed state label,
 * leaving both callbacks at their no-op defaults.
 */
@GalvelixPreview
@Composable
private fun OrderDetailsScreenPreview() {
    GalvelixTheme {
        OrderDetails(OrdersPreviewDataProvider.order, "Finished")
    }
}

/**
 * Shows three label-value rows: the order number; the order date with two-digit day and month and
 * a four-digit year, dot separated, or empty when orderDate is null; and the caller-supplied state
 * string.
 */
@Composable
private fun OrderInformation(order: Order, orderState: String) {
    SectionWithTitle(title = stringResource(R.string.my_orders_overview_title)) {
        Row {
            Text(
                text = stringResource(R.string.my_order_details_order_number),
                style = MaterialTheme.typography.bodyMedium
            )
            HorizontalSpacerQuarter()
            Text(text = order.id.value, style = MaterialTheme.typography.bodyMedium.bold())
        }
        Row {
            Text(
                text = stringResource(R.string.my_order_details_order_date),
                style = MaterialTheme.typography.bodyMedium
            )
            HorizontalSpacerQuarter()
            Text(
                text = order.orderDate?.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")) ?: "",
                style = MaterialTheme.typography.bodyMedium.bold()
            )
        }
        Row {
            Text(text = stringResource(R.string.my_order_details_state), style = MaterialTheme.typography.bodyMedium)
            HorizontalSpacerQuarter()
            Text(text = orderState, style = MaterialTheme.typography.bodyMedium.bold())
        }
    }
}

/**
 * Draws a bold title with small vertical padding and a spacer below. Every section shares this
 * title through SectionWithTitle.
 */
@Composable
private fun SectionTitle(title: String) {
    Column {
        Text(
            text = title,
            style = TextStyles.body2.bold(),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(vertical = Dimens.spacingQuarter())
        )
        VerticalSpacer()
    }
}

/**
 * Groups the title and its content in one full-width column with accessibilitySimple applied.
 * Content defaults to empty, so a section can show a title alone.
 */
@Composable
private fun SectionWithTitle(title: String, content: @Composable () -> Unit = {}) {
    Column(Modifier.accessibilitySimple().fillMaxWidth()) {
        SectionTitle(title)
        content()
    }
}

@Composable
fun SectionWithTitlePreview() {
    SectionWithTitle(title = "Title") {
        Text(text = "Content")
    }
}

/**
 * Places the label on the left and the cost on the right. The weighted value text takes the
 * remaining width, aligns to the end, and is limited to one line.
 */
@Composable
private fun ShippingCosts(order: Order) {
    VerticalSpacerHalf()
    Row(Modifier.accessibilitySimple().fillMaxWidth()) {
        Text(
            text = stringResource(R.string.my_order_details_shipping_costs_label),
            style = MaterialTheme.typography.bodyMedium.semibold()
        )
        HorizontalSpacerHalf()
        // A null shippingCost is shown as the free-delivery text rather than as a formatted
        // amount.
        Text(
            text = order.shippingCost?.formatted
                ?: stringResource(id = R.string.order_details_free_delivery),
            style = TextStyles.body2.semibold(),
            textAlign = TextAlign.End,
            maxLines = 1,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Shows the article count next to the order subtotal. The larger spacer above separates this block
 * from the divider after the deliveries.
 */
@Composable
private fun SubPrice(order: Order) {
    VerticalSpacerDouble()
    Row(Modifier.accessibilitySimple().fillMaxWidth()) {
        // Counts item entries across all deliveries, not quantities within an item: two deliveries
        // with 2 and 3 items give 5.
        val articleCount = order.deliveries.sumOf { delivery -> delivery.items.size }
        // The count is passed twice, once to choose the plural form and once as the format
        // argument, so 1 and 5 can select different wording.
        Text(
            text = pluralStringResource(
                R.plurals.cart_count_articles_label,
                articleCount,
                articleCount
            ),
            style = MaterialTheme.typography.bodyMedium.bold()
        )
        HorizontalSpacerHalf()
        Text(
            text = order.subtotalPrice.formatted,
            style = MaterialTheme.typography.bodyMedium.bold(),
            textAlign = TextAlign.End,
            maxLines = 2,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Shows the total in headline style, allowing up to two lines for the amount, with the VAT note as
 * a separate grey line below.
 */
@Composable
private fun TotalPrice(order: Order) {
    VerticalSpacer()
    Column(Modifier.accessibilitySimple().fillMaxWidth()) {
        Row {
            Text(
                text = stringResource(R.string.order_details_total_price_label),
                style = MaterialTheme.typography.headlineMedium.bold()
            )
            HorizontalSpacerHalf()
            Text(
                text = order.totalPrice.formatted,
                style = MaterialTheme.typography.headlineMedium.bold(),
                textAlign = TextAlign.End,
                maxLines = 2,
                modifier = Modifier.weight(1f)
            )
        }
        Text(
            text = stringResource(R.string.order_details_including_vat_label),
            color = colorResource(id = R.color.dark_grey),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Formats either address subtype into three lines: title with name, street with number, then zip
 * code with city. Each line is trimmed, so a blank title or street number leaves no leading or
 * trailing space. A null address, or any other Address type, gives an empty string.
 */
private fun getAddressTextFrom(address: Address?): String {
    return when (address) {
        is Address.Shipping -> {
            "${"${address.title} ${address.firstName} ${address.lastName}".trim()}\n" +
                "${"${address.streetName} ${address.streetNumber}".trim()}\n" +
                "${address.zipCode} ${address.city}".trim()
        }

        is Address.Billing -> {
            "${"${address.title} ${address.firstName} ${address.lastName}".trim()}\n" +
                "${"${address.streetName} ${address.streetNumber}".trim()}\n" +
                "${address.zipCode} ${address.city}".trim()
        }

        else -> {
            ""
        }
    }
}

/**
 * Returns true only when both order flags are set and the delivery has a carrier string that maps
 * to DHL_DE or HERMES_DE. A null carrier returns false.
 */
private fun Delivery.canShowReturnLabel(order: Order): Boolean {
    return if (order.canGenerateReturnLabel && order.isInReturnLabelTimeframe) {
        carrier?.let { carrierText ->
            carrierText.carrierCanGenerateReturnLabel()
        } ?: false
    } else {
        false
    }
}

/**
 * Any carrier string that mapToCarrier maps to a value other than these two gives false.
 */
private fun String.carrierCanGenerateReturnLabel(): Boolean {
    return this.mapToCarrier() == Carrier.DHL_DE || this.mapToCarrier() == Carrier.HERMES_DE
}


/**
 * Adds a full-width divider as its own lazy item, outside paddingItem's horizontal inset.
 */
private fun LazyListScope.dividerItem() {
    item {
        HorizontalDivider()
    }
}

/**
 * Each call adds one lazy item whose content is stacked in a Column inset horizontally by
 * Dimens.spacing().
 */
private fun LazyListScope.paddingItem(content: @Composable LazyItemScope.() -> Unit) {
    item { Column(Modifier.padding(horizontal = Dimens.spacing())) { content() } }
}

/**
 * Adds one lazy item per delivery item. No keys are given, so the list tracks these items by
 * position.
 */
private fun LazyListScope.deliveryItems(items: List<DeliveryItem>) {
    itemsIndexed(items) { index, item ->
        if (index > 0) {
            HorizontalDivider(thickness = 1.dp, color = MaterialTheme.colorScheme.outline)
        }
        OrderDetailOrderItem(item)
    }
}

/*
 * Shows a delivery's items as a checkable list so the user can pick which to return, with a
 * continue button pinned below the list. Selection state is hoisted: the caller passes the
 * selected row indices and updates them from the add and remove callbacks. The preview feeds a
 * five-item delivery with one row preselected.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.compose.DefaultToolbar
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixPreview
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixTheme
import com.galvelix.deichmannapp.core.presentation.compose.StickyBottomButton
import com.galvelix.sdk.models.Delivery
import com.galvelix.sdk.models.ProductId

/**
 * Items are identified by their position in delivery.items, not by product, so the caller's
 * indices only stay valid while that list keeps its order.
 */
@Composable
fun OrderReturnItems(
    delivery: Delivery,
    selectedItems: List<Int> = mutableListOf(),
    onAddItem: (Int) -> Unit = {},
    onRemoveItem: (Int) -> Unit = {},
    onBack: () -> Unit = {},
    onNavigateToNextScreen: () -> Unit = {},
) {
    Scaffold(
        topBar = {
            DefaultToolbar(stringResource(R.string.return_select_article), onBack = { onBack() })
        },
    ) { paddingValue ->
        Column(modifier = Modifier
            .fillMaxSize()) {
            // weight(1F) gives the list all height left in the Column, which keeps the button
            // below it at the bottom.
            LazyColumn(
                Modifier
                    .padding(paddingValue)
                    .fillMaxSize()
                    .weight(1F)
                    .semantics(mergeDescendants = true) {},
            ) {
                item {
                }
                // A divider is drawn only above rows after the first, so five items get four
                // dividers.
                itemsIndexed(delivery.items) { index, item ->
                    if (index > 0) {
                        HorizontalDivider(thickness = 1.dp, color = MaterialTheme.colorScheme.outlineVariant)
                    }
                    // The checkbox shows whether this row's index is in selectedItems; a toggle to
                    // true calls onAddItem(index), to false onRemoveItem(index), and nothing
                    // changes on screen until the caller passes an updated list.
                    OrderDetailOrderItem(
                        delivery = item,
                        expandable = true,
                        checked = selectedItems.contains(index),
                        onToggle = { selected ->
                            if (selected) {
                                onAddItem(index)
                            } else {
                                onRemoveItem(index)
                            }
                        },
                    )
                }
            }
            // The button stays disabled while no row is selected, including with the default empty
            // list.
            StickyBottomButton(
                text = stringResource(R.string.continue_button),
                enabled = selectedItems.isNotEmpty(),
                onClick = { onNavigateToNextScreen() },
            )
        }
    }
}

@GalvelixPreview
@Composable
private fun OrderReturnItemsPreview() {
    GalvelixTheme {
        val sampleDelivery = OrdersPreviewDataProvider.delivery
        // A distinct productId makes the first row differ from the four identical ones; selecting
        // index 1 checks the second row and enables the button.
        val otherItem = OrdersPreviewDataProvider.deliveryItem.copy(productId = ProductId("test"))
        OrderReturnItems(
            sampleDelivery.copy(
                items = listOf(
                    otherItem,
                    OrdersPreviewDataProvider.deliveryItem,
                    OrdersPreviewDataProvider.deliveryItem,
                    OrdersPreviewDataProvider.deliveryItem,
                    OrdersPreviewDataProvider.deliveryItem,
                )
            ), selectedItems = mutableListOf(1)
        )
    }
}

/*
 * Holds the ids of selected return items in a Compose snapshot list.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose

import androidx.compose.runtime.snapshots.SnapshotStateList

data class OrderReturnItemsUIState(
    val selectedItems: SnapshotStateList<Int> = SnapshotStateList(),
)

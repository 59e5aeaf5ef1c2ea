/*
 * Stock view state for a scanned product, pairing the store-availability state with the per-size
 * online cells. By default the store part is Hidden and the list is empty.
 */
package com.galvelix.deichmannapp.product.detail.presentation.scan.model

import com.galvelix.deichmannapp.product.detail.presentation.model.SizeStoreAvailabilityCell

data class ScanProductStockViewState(
    val storeAvailabilityState: ScanProductStoreAvailabilityState = ScanProductStoreAvailabilityState.Hidden,
    val onlineAvailabilities: List<SizeStoreAvailabilityCell> = emptyList()
)

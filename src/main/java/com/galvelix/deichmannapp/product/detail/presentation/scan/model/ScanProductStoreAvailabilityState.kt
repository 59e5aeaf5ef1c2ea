/*
 * Store-availability part of the scanned-product stock view, always exactly one of three cases.
 * These are Hidden, StoreFinder, or Availabilities, which carries one store with its per-size
 * cells.
 */
package com.galvelix.deichmannapp.product.detail.presentation.scan.model

import com.galvelix.deichmannapp.product.detail.presentation.model.SizeStoreAvailabilityCell
import com.galvelix.occ.bridge.android.bita.model.Store

sealed class ScanProductStoreAvailabilityState {
    object Hidden : ScanProductStoreAvailabilityState()
    object StoreFinder : ScanProductStoreAvailabilityState()
    data class Availabilities(
        val store: Store,
        val availabilityCells: List<SizeStoreAvailabilityCell>
    ) : ScanProductStoreAvailabilityState()
}

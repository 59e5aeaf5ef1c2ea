/*
 * Turns the current product and the selected store into a stream of stock view states for the scan
 * screen. Each non-null product restarts the selected-store stream, and each store emission starts
 * a new availability request. Results become store cells and online cells, and the online cells
 * are filtered to the shop's sizing system. When a store section is shown, its favorite flag
 * follows the favorite-stores stream. The stream starts with an empty state and is exposed as
 * LiveData, while the favorite click reads the same selected-store flow once.
 */
package com.galvelix.deichmannapp.product.detail.presentation.scan

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.product.availability.domain.getCountrySizingSystem
import com.galvelix.deichmannapp.product.availability.domain.GetProductAvailability
import com.galvelix.deichmannapp.product.availability.domain.model.ProductSizeAvailabilityRequest
import com.galvelix.deichmannapp.product.detail.presentation.BaseProductAvailabilityViewModel
import com.galvelix.deichmannapp.product.detail.presentation.model.SizeStoreAvailabilityCell
import com.galvelix.deichmannapp.product.detail.presentation.model.getPlaceholderCells
import com.galvelix.deichmannapp.product.detail.presentation.model.toSizeStoreAvailabilityCellState
import com.galvelix.deichmannapp.product.detail.presentation.model.toSizeStoreAvailabilityCells
import com.galvelix.deichmannapp.product.detail.presentation.scan.model.ScanProductStockViewState
import com.galvelix.deichmannapp.product.detail.presentation.scan.model.ScanProductStoreAvailabilityState
import com.galvelix.deichmannapp.store.domain.SelectedStoreUpdates
import com.galvelix.deichmannapp.store.domain.StreamFavoriteStores
import com.galvelix.deichmannapp.store.domain.ToggleStoreFavorite
import com.galvelix.library.core.enums.Acronym
import com.galvelix.occ.bridge.android.bita.model.Store
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.sdk.models.SizeSystemCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import arrow.core.Either.Left
import arrow.core.Either.Right

class ScanProductAvailabilityViewModel(
    selectedStoreUpdates: SelectedStoreUpdates,
    private val getProductAvailability: GetProductAvailability,
    private val toggleStoreFavorite: ToggleStoreFavorite,
    private val streamFavoriteStores: StreamFavoriteStores,
    private val appPreferences: AppPreferences,
    router: Router,
) : BaseProductAvailabilityViewModel(router) {

    /**
     * Failed store lookups become null, so they lead to the online-only request and to the store
     * finder or hidden state, the same as having no store.
     */
    private val _selectedStoreState = selectedStoreUpdates.run(null).map { it.getOrNull() }

    /**
     * Each flatMapLatest cancels the inner flow when a newer upstream value arrives, so a new
     * product or store drops any pending availability results for the old one.
     */
    private val _state: Flow<ScanProductStockViewState> = product
        .filterNotNull()
        .flatMapLatest { product ->
            _selectedStoreState
                .flatMapLatest { store ->
                    loadStoreAvailabilities(product, store)
                }
        }
        .flatMapLatest { state ->
            when (val availabilityState = state.storeAvailabilityState) {
                // Keeps the favorite flag of the shown store in sync with the favorite stores
                is ScanProductStoreAvailabilityState.Availabilities -> streamFavoriteStores.run(null).map { storesOut ->
                    state.copy(
                        storeAvailabilityState = availabilityState.copy(
                            store = availabilityState.store.copy(
                                favoriteTimestamp = storesOut.firstOrNull { it.storeId == availabilityState.store.storeId }?.favoriteTimestamp,
                            ),
                        ),
                    )
                }

                else -> flowOf(state)
            }
        }
        .onStart { emit(ScanProductStockViewState()) }
    val state = _state.asLiveData()

    private fun calculateStoreAvailabilityState(
        onlineExclusiveProduct: Boolean,
        store: Store?,
        availabilityCells: List<SizeStoreAvailabilityCell>,
    ): ScanProductStoreAvailabilityState {
        // The order of these branches matters: online-exclusive wins even when a store is set. For
        // example, exclusive with store S gives Hidden, non-exclusive with S gives Availabilities,
        // and non-exclusive with no store gives StoreFinder.
        return when {
            onlineExclusiveProduct -> ScanProductStoreAvailabilityState.Hidden
            store != null -> ScanProductStoreAvailabilityState.Availabilities(store, availabilityCells)
            else -> ScanProductStoreAvailabilityState.StoreFinder
        }
    }

    private fun loadStoreAvailabilities(
        product: Product,
        store: Store?,
    ) = flow {
        // These non-clickable placeholders are built once per request and are shown wherever real
        // availability is missing or the request fails.
        val placeholderCells = product.getPlaceholderCells(isClickable = false)
        emitAll(
            getProductAvailability.run(
                if (store == null) {
                    ProductSizeAvailabilityRequest.Online(
                        colorVariantCode = product.colorVariantCode,
                    )
                } else {
                    ProductSizeAvailabilityRequest.OnlineAndStore(
                        colorVariantCode = product.colorVariantCode,
                        storeIds = listOf(store.storeId),
                    )
                },
            ).map { result ->
                when (result) {
                    is Right -> {
                        // If the store has no entry in the per-store map, the placeholders are
                        // used. Entries that map to null cells are dropped, with partner-program
                        // filtering on. With no store, the cells are ignored because the state
                        // becomes StoreFinder or Hidden.
                        result.value.let { availability ->
                            val storeAvailabilityCells = calculateStoreAvailabilityState(
                                onlineExclusiveProduct = product.onlineExclusive,
                                store = store,
                                availabilityCells = availability.perStoreAvailability[store?.storeId]
                                    ?.mapNotNull { it.toSizeStoreAvailabilityCellState(filterNotPartnerProgramProducts = true) }
                                    ?: placeholderCells,
                            )
                            // Missing online availability gives an empty list here, whereas a
                            // failed request gives placeholders.
                            val onlineAvailabilities = availability.onlineAvailability?.toSizeStoreAvailabilityCells()
                                ?: emptyList()
                            val onlineAvailabilitiesOutput: List<SizeStoreAvailabilityCell> =
                                removeUnwantedSizes(onlineAvailabilities)
                            ScanProductStockViewState(
                                storeAvailabilityState = storeAvailabilityCells,
                                onlineAvailabilities = onlineAvailabilitiesOutput,
                            )
                        }
                    }

                    is Left -> {
                        result.value
                        // The error value itself is not used. The store section still follows the
                        // Hidden, Availabilities or StoreFinder choice, and both sections fall
                        // back to placeholders.
                        ScanProductStockViewState(
                            storeAvailabilityState = calculateStoreAvailabilityState(
                                onlineExclusiveProduct = product.onlineExclusive,
                                store = store,
                                availabilityCells = placeholderCells,
                            ),
                            onlineAvailabilities = placeholderCells,
                        )
                    }
                }
            },
        )
    }

    // Keeps only sizes in the selected shop's sizing system or with an unknown system
    private fun removeUnwantedSizes(onlineAvailabilities: List<SizeStoreAvailabilityCell>): List<SizeStoreAvailabilityCell> {
        // Falls back to the DSD acronym when no shop acronym is saved, so a sizing system is
        // always derived.
        val countrySizingSystem =
            (appPreferences.selectedShopAcronym.get()?.acronym ?: Acronym.DSD).getCountrySizingSystem()
        // Keeps a cell only when its size system code equals the country system or is UNKNOWN. For
        // example, if the country system is X, cells coded X or UNKNOWN stay and a cell coded Y is
        // removed.
        return onlineAvailabilities.filter {
            it.sizeVariant.size
                ?.value
                ?.code == countrySizingSystem ||
                it.sizeVariant.size
                    ?.value
                    ?.code == SizeSystemCode.UNKNOWN
        }
    }

    fun handleSelectedStoreFavoriteClick() {
        viewModelScope.launch {
            // first() takes the store currently emitted by a fresh collection of the
            // selected-store flow. If there is no store, nothing is toggled. The new favorite flag
            // reaches the view through the favorite-stores stream combined into the state.
            _selectedStoreState.first()?.let { toggleStoreFavorite.run(it) }
        }
    }
}

/*
 * Builds the stock section of a product detail screen, with per-store stock for the favourite
 * stores and online stock for single-size products. Both results start from the product flow, and
 * flatMapLatest restarts them for each new product. Both send either a store request or an online
 * request to the same availability use case. Store results are also combined with the store list
 * and with the device coordinates, which updateStoresForProductAvailability fills in later. Each
 * loader emits a loading state first, then a success or error state for each result the use case
 * delivers.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.data.location.LocationProvider
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionManager
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionRequest
import com.galvelix.deichmannapp.product.availability.domain.GetProductAvailability
import com.galvelix.deichmannapp.product.availability.domain.model.ProductSizeAvailabilityRequest
import com.galvelix.deichmannapp.product.detail.presentation.model.ProductStockViewState
import com.galvelix.deichmannapp.product.detail.presentation.model.SingleSizeOnlineAvailabilityStatus
import com.galvelix.deichmannapp.store.domain.SelectedStoreUpdates
import com.galvelix.deichmannapp.store.domain.StreamFavoriteStores
import com.galvelix.deichmannapp.store.domain.model.coordinates
import com.galvelix.deichmannapp.store.domain.model.distanceTo
import com.galvelix.deichmannapp.store.domain.model.toStoreUiModel
import com.galvelix.deichmannapp.store.presentation.model.StoreStockLoadingState
import com.galvelix.deichmannapp.store.presentation.model.StoreStockModel
import com.galvelix.occ.bridge.android.bita.model.Store
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.sdk.models.StockAvailability
import arrow.core.Either
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ProductAvailabilityViewModel(
    selectedStoreUpdates: SelectedStoreUpdates,
    streamFavoriteStores: StreamFavoriteStores,
    private val getProductAvailability: GetProductAvailability,
    featureFlags: FeatureFlags,
    router: Router,
) : BaseProductAvailabilityViewModel(router) {
    /**
     * Null until a location fix succeeds, and set back to null when one fails. A new value reruns
     * only the distance mapping in loadProductAvailabilities, not the stock request.
     */
    private val _coordinates = MutableStateFlow<Pair<Double, Double>?>(null)

    // Favourite stores, with the selected store moved to the front when there is one
    private val _stores = combine(
        streamFavoriteStores.run(null),
        selectedStoreUpdates.run(null),
    ) { favouritesResult, selectedStoreResult ->
        if (selectedStoreResult is Either.Right) {
            // The store is removed before it is inserted, so it appears once even if it is also a
            // favourite. For example, favourites [A, B, C] with B selected give [B, A, C], and a
            // selected D gives [D, A, B, C].
            val selectedStore = selectedStoreResult.value
            favouritesResult
                .toMutableList()
                .also {
                    it.remove(selectedStore)
                    it.add(0, selectedStore)
                }
        } else {
            // A failed selected-store lookup passes the favourites through in their own order.
            favouritesResult
        }
    }

    /**
     * distinctUntilChanged skips a reload when an equal product is emitted again. flatMapLatest
     * cancels a pending request for the previous product.
     */
    private val _singleSizeProductOnlineAvailability =
        product.distinctUntilChanged().flatMapLatest { product ->
            if (product.isSingleSizeSizeVariant()) {
                loadSingleSizeOnlineProductAvailability(product)
            } else {
                flowOf(SingleSizeOnlineAvailabilityStatus.NoSingleSizeProduct)
            }
        }

    /**
     * Switching the feature flag at runtime restarts this flow. Online-exclusive products always
     * get Hidden, whatever the flag says.
     */
    private val _productStockViewState =
        combine(product.distinctUntilChanged(), featureFlags.isStoreAvailabilityEnabledFlow()) { product, isStoreAvailabilityEnabled ->
            product to isStoreAvailabilityEnabled
        }.flatMapLatest { (product, isStoreAvailabilityEnabled) ->
            when {
                isStoreAvailabilityEnabled && !product.onlineExclusive -> loadProductAvailabilities(product)
                else -> flowOf(ProductStockViewState.Hidden)
            }
        }

    /**
     * Stores are matched to results by storeId, so the order of the input list is kept in every
     * emitted list. Each emission replaces the whole list rather than updating single stores.
     */
    fun loadAvailabilitiesPerStore(product: Product, stores: List<Store>) = flow<List<StoreStockModel>> {
        emit(stores.map { StoreStockModel.loading(it.toStoreUiModel()) })

        getProductAvailability.run(
            ProductSizeAvailabilityRequest.Store(
                product.colorVariantCode,
                stores.map(Store::storeId),
            ),
        ).collect { either ->
            when (either) {
                is Either.Right -> {
                    val availability = either.value

                    emit(
                        stores.map {
                            StoreStockModel(
                                it.toStoreUiModel(),
                                StoreStockLoadingState.Success(
                                    availability.perStoreAvailability[it.storeId]?.filter {
                                        it.isAvailable
                                    }.orEmpty(),
                                ),
                            )
                        },
                    )
                }

                is Either.Left ->
                    emit(
                        stores.map {
                            // A single failed request marks every store as an error, since all
                            // stores share one request.
                            StoreStockModel(it.toStoreUiModel(), StoreStockLoadingState.Error(either.value))
                        },
                    )
            }
        }
    }

    fun loadProductAvailabilities(product: Product) =
        _stores.flatMapLatest { stores ->
            when {
                // When there are no favourite stores and no selected store, the UI is asked to
                // offer the store finder instead of stock rows.
                stores.isEmpty() -> flowOf(ProductStockViewState.StoreFinder)
                else -> loadAvailabilitiesPerStore(product, stores).flatMapLatest { storeAvailabilities ->
                    _coordinates.map { coordinates ->
                        ProductStockViewState.Availabilities(
                            storeAvailabilities.map {
                                // Distances are recomputed from the latest coordinates on each
                                // emission and stay null while no location is known.
                                it.copy(
                                    store = it.store.copy(
                                        distanceKm = coordinates?.distanceTo(it.store.coordinates),
                                    ),
                                )
                            },
                        )
                    }
                }
            }
        }

    fun loadSingleSizeOnlineProductAvailability(product: Product) = flow {
        emit(SingleSizeOnlineAvailabilityStatus.Loading)

        getProductAvailability.run(
            ProductSizeAvailabilityRequest.Online(
                product.colorVariantCode,
            ),
        ).collect { either ->
            when (either) {
                is Either.Right -> {
                    // A null anywhere along this chain maps to Error below, the same as UNKNOWN.
                    val availability = either.value.onlineAvailability?.baseProductAvailability?.availabilityStatus
                    emit(
                        when (availability) {
                            // Low stock still counts as buyable online.
                            StockAvailability.LOW_STOCK, StockAvailability.IN_STOCK ->
                                SingleSizeOnlineAvailabilityStatus.Available
                            StockAvailability.OUT_OF_STOCK -> SingleSizeOnlineAvailabilityStatus.SoldOut
                            StockAvailability.UNKNOWN, null -> SingleSizeOnlineAvailabilityStatus.Error
                        },
                    )
                }

                is Either.Left -> emit(SingleSizeOnlineAvailabilityStatus.Error)
            }
        }
    }

    /**
     * Each read calls asLiveData again, so each read returns a new LiveData with its own
     * collection of the upstream flows.
     */
    val productStockViewState get() = _productStockViewState.asLiveData()

    val singleSizeProductOnlineAvailability get() = _singleSizeProductOnlineAvailability.asLiveData()

    fun updateStoresForProductAvailability(
        permissionManager: PermissionManager,
        locationProvider: LocationProvider,
    ) {
        // Without location permission no fix is requested and the coordinates keep their current
        // value, which is null unless a fix succeeded earlier.
        if (permissionManager.hasPermission(PermissionRequest.anyLocation())) {
            viewModelScope.launch {
                // 102: balanced power accuracy location priority
                locationProvider.getCurrentLocation(102).apply {
                    // A failed fix clears earlier coordinates, so distances go back to null
                    // instead of showing stale values.
                    when (this) {
                        is Either.Left -> _coordinates.value = null
                        is Either.Right -> _coordinates.value = value.coordinates
                    }
                }
            }
        }
    }
}

/*
 * Backs the store search screen, loading the user's favorite stores when it starts. If a color
 * variant code is given, each favorite is shown with its in-store size availability; if the user
 * has no favorites, it shows recently searched places instead. Use cases report results through
 * callbacks carrying an Either, and the ViewModel turns them into LiveData updates, crash reports
 * or routes. Routes go out through dispatchRoute, which RouterRouteEmitter supplies by delegation.
 * initWith must run first, because toggling a favorite and applying distances both map over a
 * favorites list that only initWith publishes.
 */
package com.galvelix.deichmannapp.store.presentation

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.data.location.LocationProvider
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionManager
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionRequest
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionResult
import com.galvelix.deichmannapp.product.availability.domain.GetProductAvailability
import com.galvelix.deichmannapp.product.availability.domain.model.ProductSizeAvailabilityRequest
import com.galvelix.deichmannapp.store.domain.DeleteRecentSearchedPlaces
import com.galvelix.deichmannapp.store.domain.GetRecentSearchPlaces
import com.galvelix.deichmannapp.store.domain.SavePlace
import com.galvelix.deichmannapp.store.domain.SaveRecentlySelectedStore
import com.galvelix.deichmannapp.store.domain.StreamFavoriteStores
import com.galvelix.deichmannapp.store.domain.ToggleStoreFavorite
import com.galvelix.deichmannapp.store.domain.model.Place
import com.galvelix.deichmannapp.store.domain.model.StoreUiModel
import com.galvelix.deichmannapp.store.domain.model.toStoreUiModel
import com.galvelix.deichmannapp.store.domain.model.toStore
import com.galvelix.deichmannapp.store.presentation.model.StoreStockLoadingState
import com.galvelix.deichmannapp.store.presentation.model.StoreStockModel
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.FailureTrackingException
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.google.android.gms.tasks.CancellationTokenSource

/**
 * The use cases are invoked as functions with a result callback, except streamFavoriteStores,
 * which is collected once per call. The router is used only to build the RouteEmitter delegate.
 */
class StoreSearchViewModel(
    private val streamFavoriteStores: StreamFavoriteStores,
    private val toggleStoreFavorite: ToggleStoreFavorite,
    private val getProductAvailability: GetProductAvailability,
    private val savePlace: SavePlace,
    private val saveRecentlySelectedStore: SaveRecentlySelectedStore,
    private val getRecentSearchPlaces: GetRecentSearchPlaces,
    private val deleteRecentSearchedPlaces: DeleteRecentSearchedPlaces,
    private val tracking: Tracking,
    private val crashTracking: CrashTracking,
    router: Router
) : BaseViewModel(), RouteEmitter by RouterRouteEmitter(router) {

    /**
     * Null means there is no product context: stores are shown without stock and no availability
     * request is made. The value also appears in availability error logs.
     */
    private var currentColorVariantCode: ProductIdentifier.ColorVariantCode? = null

    /**
     * Has no initial value. It is set true when favorites or recent searches start loading, and
     * false once either arrives or a failure is reported.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * Starts false and is true only while requestCurrentLocation waits for a position.
     */
    private val _locationLoading = MutableLiveData(false)
    val locationLoading: LiveData<Boolean> = _locationLoading

    /**
     * Each failure is wrapped in a new OneTimeEvent, so the same Failure reported twice still
     * gives two distinct values.
     */
    private val _failure = MutableLiveData<OneTimeEvent<Failure>>()
    val failure: LiveData<OneTimeEvent<Failure>> = _failure

    /**
     * Only filled when the user has no favorites. resetRecentSearchedPlaces sets it to an empty
     * list.
     */
    private val _recentSearches = MutableLiveData<List<Place>>()
    val recentSearches: LiveData<List<Place>> = _recentSearches

    /**
     * Holds one entry per favorite store, in the order the stream returned them. It stays unset
     * when the user has no favorites.
     */
    private val _favoriteStoreStocks: MutableLiveData<List<StoreStockModel>> = MutableLiveData()
    val favoriteStoreStocks: LiveData<List<StoreStockModel>> = _favoriteStoreStocks

    private val cancellationTokenSource = CancellationTokenSource()

    /**
     * The code is stored before loading because loadFavoriteStores reads it to pick each entry's
     * initial state. Each call starts a fresh load.
     */
    fun initWith(colorVariantCode: ProductIdentifier.ColorVariantCode?) {
        currentColorVariantCode = colorVariantCode

        loadFavoriteStores()
    }

    /**
     * Navigation only happens after the place is saved. On failure the screen gets no failure
     * event, and the failure is only tracked and logged.
     */
    fun onPlaceSelected(place: Place) {
        savePlace(place) { result ->
            result.fold(
                ifRight = { dispatchRoute(StoreSearchRoute.PlaceSelected(place)) },
                ifLeft = { failure ->
                    crashTracking.trackFailure("Saving Place as recent selected failed: $failure", failure)
                    Timber.d("Saving Place as recent selected failed: $failure")
                }
            )
        }
    }

    /**
     * The tracking event uses trackingLocation from the save result, and the completion route is
     * dispatched only after a successful save.
     */
    fun saveSelectedStore(store: StoreUiModel) {
        saveRecentlySelectedStore(store.storeId) { result ->
            result.fold(
                ifRight = {
                    tracking.trackEvent { TrackingEvent.StoreSelected(store.storeId, it.trackingLocation) }
                    dispatchRoute(StoreSearchRoute.StoreSearchComplete)
                },
                ifLeft = { failure ->
                    crashTracking.trackFailure("Error saving recently selected store ${store.storeId}: $failure", failure)
                    Timber.d("Error saving recently selected store ${store.storeId}: $failure")
                }
            )
        }
    }

    /**
     * Only the entry with the toggled storeId gets the new store, and its loadingState is kept.
     * For example, [A loading, B success] with B toggled becomes [A loading, B' success].
     * requireNotNull throws if the favorites list was never published.
     */
    fun toggleFavoriteStoreFavoriteState(store: StoreUiModel) {
        toggleStoreFavorite(store.toStore()) { result ->
            result.fold(
                ifRight = { toggledStore ->
                    _favoriteStoreStocks.value = requireNotNull(_favoriteStoreStocks.value).map { stock ->
                        if (stock.store.storeId == toggledStore.storeId) stock.copy(store = toggledStore.toStoreUiModel()) else stock
                    }
                },
                ifLeft = { failure ->
                    crashTracking.trackFailure("StoreSearchViewModel - Unhandled failure on toggling store favorite: $failure", failure)
                    Timber.d("StoreSearchViewModel - Unhandled failure on toggling store favorite: $failure")
                    _loading.value = false
                    _failure.value = OneTimeEvent(failure)
                }
            )
        }
    }

    /**
     * Reads only the first emission of the stream, with null coordinates, so no distance is used.
     * If that emission is empty, loading stays true and control passes to loadRecentSearches.
     */
    private fun loadFavoriteStores() {
        _loading.value = true

        viewModelScope.launch {
            streamFavoriteStores.run(null)
                .first().let { stores ->
                    // in case the user has no favorites, proceed with loading recent searches
                    if (stores.isEmpty()) {
                        loadRecentSearches()
                    } else {
                        _loading.value = false

                        // A local copy is needed because the mutable property cannot be
                        // smart-cast, and the null check and the later request must see the same
                        // value.
                        val colorVariantCode = currentColorVariantCode
                        _favoriteStoreStocks.value = stores.map { store ->
                            if (colorVariantCode == null) StoreStockModel.noStock(store.toStoreUiModel())
                            else StoreStockModel.loading(store.toStoreUiModel())
                        }

                        // The list has to be published before this call, because
                        // loadAvailableSizeVariants reads it with requireNotNull.
                        colorVariantCode?.let {
                            loadAvailableSizeVariants(stores.map { store -> store.storeId }, colorVariantCode)
                        }
                    }
                }
        }
    }

    /**
     * GRANTED and ALREADY_GRANTED both go on to fetch the location. DENIED routes to the rejection
     * screen without touching any loading state.
     */
    fun onLocationBasedSearchTriggered(permissionManager: PermissionManager, locationProvider: LocationProvider) {
        permissionManager.requestPermission(PermissionRequest.anyLocation()) { permissionResult ->
            when (permissionResult) {
                PermissionResult.GRANTED, PermissionResult.ALREADY_GRANTED -> {
                    requestCurrentLocation(locationProvider)
                }
                PermissionResult.DENIED -> dispatchRoute(StoreSearchRoute.LocationPermissionRejected)
            }
        }
    }

    /**
     * The error branch clears the spinner and emits a failure event. The success branch clears the
     * spinner and routes with the coordinates narrowed from Double to Float.
     */
    private fun requestCurrentLocation(locationProvider: LocationProvider) {
        viewModelScope.launch {
            _locationLoading.value = true

            // 102: balanced power accuracy priority
            locationProvider.getCurrentLocation(102).fold(
                ifRight = { location ->
                    _locationLoading.value = false
                    dispatchRoute(StoreSearchRoute.UserLocationDetected(location.latitude.toFloat(), location.longitude.toFloat()))
                },
                ifLeft = { failure ->
                    crashTracking.trackFailure("StoreSearchViewModel - Unhandled failure on requesting current user location: $failure", failure)
                    Timber.d("StoreSearchViewModel - Unhandled failure on requesting current user location: $failure")

                    _locationLoading.value = false
                    _failure.value = OneTimeEvent(failure)
                }
            )
        }
    }

    fun navigateToSearchScreen() {
        dispatchRoute(StoreSearchRoute.StoreSearchQuery)
    }

    /**
     * Sets loading true again, which is harmless when called from loadFavoriteStores, where it is
     * already true.
     */
    private fun loadRecentSearches() {
        _loading.value = true
        getRecentSearchPlaces { result ->
            result.fold(
                ifRight = { places ->
                    _loading.value = false
                    _recentSearches.value = places
                },
                ifLeft = { failure ->
                    crashTracking.trackFailure("StoreSearchViewModel - Unhandled failure on loading recent searches: $failure", failure)
                    Timber.d("StoreSearchViewModel - Unhandled failure on loading recent searches: $failure")

                    _loading.value = false
                    _failure.value = OneTimeEvent(failure)
                }
            )
        }
    }

    /**
     * On success the list is cleared locally without reloading. A failure is only tracked and
     * logged.
     */
    fun resetRecentSearchedPlaces() {
        deleteRecentSearchedPlaces { result ->
            result.fold(
                ifRight = { _recentSearches.value = emptyList() },
                ifLeft = { failure ->
                    crashTracking.trackFailure("Deleting recent searched places failed: $failure", failure)
                    Timber.d("Deleting recent searched places failed: $failure")
                }
            )
        }
    }

    /**
     * Favorites are re-read with the user's coordinates and merged into the existing entries by
     * storeId. Only the store data is replaced, so availability states are kept. An empty result
     * leaves the list untouched.
     */
    private fun loadFavoriteStoresDistance(coordinates: Pair<Double, Double>) {
        viewModelScope.launch {
            streamFavoriteStores.run(coordinates)
                .first()
                .also { stores ->
                    if (stores.isNotEmpty()) {
                        _favoriteStoreStocks.value = requireNotNull(_favoriteStoreStocks.value).map { stock ->
                            val newStore = stores.firstOrNull { store -> store.storeId == stock.store.storeId }

                            // A favorite missing from the new result keeps its old store data.
                            // Stores in the result that have no existing entry are ignored.
                            if (newStore == null) {
                                stock
                            } else {
                                stock.copy(store = newStore.toStoreUiModel())
                            }
                        }
                    }
                }
        }
    }

    private fun loadAvailableSizeVariants(storeIds: List<String>, colorVariantCode: ProductIdentifier.ColorVariantCode) {
        // The list must already be published before the availability call. Both result branches
        // map over the live value when the result arrives, so store changes applied in the
        // meantime, such as a favorite toggle or a distance update, are kept.
        val loadingStates = requireNotNull(_favoriteStoreStocks.value)
        getProductAvailability(ProductSizeAvailabilityRequest.Store(colorVariantCode, storeIds)) { availabilityEither ->
            availabilityEither.fold(
                ifRight = { productAvailability ->
                    _favoriteStoreStocks.value = (_favoriteStoreStocks.value ?: loadingStates).map { stock ->
                        val availableVariants = productAvailability.perStoreAvailability[stock.store.storeId]?.filter { it.isAvailable }.orEmpty()
                        // Stores missing from perStoreAvailability get Success with an empty list.
                        // For example, if availability is returned only for store "A", store "B"
                        // becomes Success(emptyList()) and not Error. On failure, every entry is
                        // marked Error with the same failure, and no failure event is emitted.
                        stock.copy(loadingState = StoreStockLoadingState.Success(availableVariants))
                    }
                },
                ifLeft = { failure ->
                    crashTracking.trackFailure("Error loading product (code: ${currentColorVariantCode}) availability: $failure", failure)
                    Timber.d("Error loading product (code: ${currentColorVariantCode}) availability: $failure")

                    _favoriteStoreStocks.value = (_favoriteStoreStocks.value ?: loadingStates).map { stock ->
                        stock.copy(loadingState = StoreStockLoadingState.Error(failure))
                    }
                }
            )
        }
    }

    /**
     * Dispatches a system-level route, not one of the StoreSearchRoute values.
     */
    fun navigateToAppSettings() {
        dispatchRoute(Route.SystemRoute.SettingsRoute)
    }

    /**
     * Only checks the permission and never requests it. A location failure is ignored silently:
     * there is no spinner, tracking or failure event, and the favorites keep their earlier store
     * data.
     */
    fun checkLocationForFavoriteStores(permissionManager: PermissionManager, locationProvider: LocationProvider) {
        if (permissionManager.hasPermission(PermissionRequest.anyLocation())) {
            viewModelScope.launch {
                // 102: balanced power accuracy priority
                locationProvider.getCurrentLocation(102).fold(
                    ifRight = { location ->
                        loadFavoriteStoresDistance(location.latitude to location.longitude)
                    },
                    ifLeft = { }
                )
            }
        }
    }

    /**
     * The token source is cancelled before the base class finishes clearing.
     */
    override fun onCleared() {
        cancellationTokenSource.cancel()
        super.onCleared()
    }
}

/**
 * Reports [failure] as a non-fatal error, with [message] as first line unless it is blank.
 */
private fun CrashTracking.trackFailure(message: String, failure: Failure) {
    val builder = StringBuilder()
    // A blank message adds no line, so "" gives just "Failure: X", while "Save failed" gives "Save
    // failed\nFailure: X".
    message.takeIf { it.isNotBlank() }?.let { builder.append(it).append('\n') }
    builder.append("Failure: $failure")
    // The exception carries the failure's throwable, so the report includes its stack trace
    // alongside the built text.
    sendNonFatalError(FailureTrackingException(builder.toString(), failure.throwable))
}

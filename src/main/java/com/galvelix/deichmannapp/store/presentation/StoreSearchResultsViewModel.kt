/*
 * Drives a store search results screen in two modes: stores near fixed coordinates, loaded once
 * through getStores, or stores matching a typed query, streamed through storesSearch after a
 * debounce. Both modes publish a list of StoreStockModel. When a color variant code is set, each
 * store starts in a Loading stock state and one availability request then moves every store to
 * Success or Error. A location-based search runs in order: permission request, current location,
 * then the nearby search. Selecting a store saves it and navigates on, and toggling a favorite
 * replaces that store's entry in place.
 */
package com.galvelix.deichmannapp.store.presentation

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.data.location.LocationFailure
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
import com.galvelix.deichmannapp.product.availability.domain.model.ProductAvailability
import com.galvelix.deichmannapp.product.availability.domain.model.ProductSizeAvailabilityRequest
import com.galvelix.deichmannapp.store.domain.GetStores
import com.galvelix.deichmannapp.store.domain.SaveRecentlySelectedStore
import com.galvelix.deichmannapp.store.domain.StoresSearch
import com.galvelix.deichmannapp.store.domain.ToggleStoreFavorite
import com.galvelix.deichmannapp.store.domain.model.StoreUiModel
import com.galvelix.deichmannapp.store.domain.model.StoresRequest
import com.galvelix.deichmannapp.store.domain.model.toStore
import com.galvelix.deichmannapp.store.domain.model.toStoreUiModel
import com.galvelix.deichmannapp.store.presentation.model.StoreStockLoadingState
import com.galvelix.deichmannapp.store.presentation.model.StoreStockModel
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.FailureTrackingException
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import timber.log.Timber
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier.ColorVariantCode
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.sdk.models.Store as SdkStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * The query must stay unchanged for this long before a search runs, so each keystroke inside the
 * window restarts the wait.
 */
private const val SEARCH_DEBOUNCE_MILLIS = 300L

internal class StoreSearchResultsViewModel(
  private val toggleStoreFavorite: ToggleStoreFavorite,
  private val getProductAvailability: GetProductAvailability,
  private val saveRecentlySelectedStore: SaveRecentlySelectedStore,
  private val getStores: GetStores,
  private val storesSearch: StoresSearch,
  private val tracking: Tracking,
  private val crashTracking: CrashTracking,
  router: Router,
) : BaseViewModel(), RouteEmitter {

  /**
   * Navigation is delegated here; dispatchRoute and navigationRoutes just forward to it.
   */
  private val routeEmitter = RouterRouteEmitter(router)

  private val _loading = MutableLiveData<Boolean>()
  /**
   * Set when a location request fails or a favorite toggle fails.
   */
  private val _failure = MutableLiveData<OneTimeEvent<Failure>>()
  private val _searchResultStoreStocks = MutableLiveData<List<StoreStockModel>>()
  /**
   * Holds the trimmed query; a StateFlow does not re-emit a value equal to the current one, so
   * retyping the same text starts no new search.
   */
  private val _searchQuery = MutableStateFlow("")

  /**
   * Assigned by both init functions and read by triggerStoreSearch, so reading it before either
   * init call throws.
   */
  private lateinit var locationCoordinates: Pair<Double, Double>

  /**
   * Null means there is no product context, so store stocks get no loading state and no
   * availability request runs.
   */
  private var currentColorVariantCode: ColorVariantCode? = null

  val failure: LiveData<OneTimeEvent<Failure>> get() = _failure
  val loading: LiveData<Boolean> get() = _loading
  val searchResultStoreStocks: LiveData<List<StoreStockModel>> get() = _searchResultStoreStocks


  override fun dispatchRoute(route: Route) = routeEmitter.dispatchRoute(route)
  override val navigationRoutes get() = routeEmitter.navigationRoutes

  /**
   * Makes one availability request for all given stores and writes the outcome into each store's
   * loading state.
   */
  private fun loadAvailableSizeVariants(
    colorVariantCode: ColorVariantCode,
    storeIds: List<String>,
  ) {
    // Captured before the request starts; the availability result is applied only if the same
    // stores are still shown when it arrives. Throws if no list was ever set.
    val storeResults = requireNotNull(_searchResultStoreStocks.value)

    getProductAvailability(
      ProductSizeAvailabilityRequest.Store(colorVariantCode, storeIds),
    ) {
      val currentResults = _searchResultStoreStocks.value
      // Store id lists are compared in order, so a stale answer is dropped: with ids [A, B]
      // requested and [C] now shown, nothing is applied. Results are merged into the current list,
      // so favorite changes made meanwhile are kept.
      if (currentResults != null && currentResults.map { store -> store.store.storeId } == storeResults.map { store -> store.store.storeId }) {
        it.fold(
          ifLeft = { failure -> handleAvailableSizeVariantsFailure(colorVariantCode, failure, currentResults) },
          ifRight = { availability -> handleAvailableSizeVariantsAvailability(currentResults, availability) },
        )
      }
    }
  }

  private fun handleAvailableSizeVariantsFailure(
    colorVariantCode: ColorVariantCode,
    failure: Failure,
    storeResults: List<StoreStockModel>,
  ) {
    val message = "Error loading product (color variant code: $colorVariantCode) availability: $failure"
      .takeUnless { it.isBlank() }

    // Reported as a non-fatal error and logged; the user sees the failure only through the
    // per-store Error state below.
    crashTracking.sendNonFatalError(FailureTrackingException(message.orEmpty(), failure.throwable))
    Timber.e(failure.toString())

    // A single request covers all stores, so every store is marked Error with the same failure.
    _searchResultStoreStocks.value = storeResults.map {
      it.copy(loadingState = StoreStockLoadingState.Error(failure))
    }
  }

  private fun handleAvailableSizeVariantsAvailability(
    storeResults: List<StoreStockModel>,
    availability: ProductAvailability,
  ) {
    // Only available items are kept, and a store missing from perStoreAvailability gets Success
    // with an empty list, not an error. For example, a store with size 40 available and size 41
    // unavailable becomes Success([40]).
    val newStores = storeResults.map { store ->
      val availableItems = availability.perStoreAvailability[store.store.storeId]
        ?.filter { it.isAvailable }
        .orEmpty()

      store.copy(
        loadingState = StoreStockLoadingState.Success(availableItems)
      )
    }

    _searchResultStoreStocks.value = newStores
  }

  private fun observeStoreSearch() {
    viewModelScope.launch {
      // Each collected list replaces the shown results, so list order follows the search result
      // order.
      _searchQuery.debounce(SEARCH_DEBOUNCE_MILLIS)
        .transformLatest {
          _loading.value = true
          emitAll(
            storesSearch.run(it)
              .catch { emit(emptyList()) }
              .onCompletion { _loading.value = false }
          )
        }
        .distinctUntilChangedBy { stores -> stores.map { it.id } }
        .collect { stores ->
          when {
            // An empty result, including one produced by a failed search through catch, clears the
            // shown list.
            stores.isEmpty() -> clearSearch()
            else -> {
              // Loading is set only when a color variant code exists, because only then does an
              // availability request follow.
              _searchResultStoreStocks.value =
                stores.map { StoreStockModel(it.toStoreUiModel(null),
                                             loadingState = StoreStockLoadingState.Loading.takeIf { currentColorVariantCode != null }) }

              currentColorVariantCode?.let { colorVariantCode ->
                loadAvailableSizeVariants(colorVariantCode, toStoreIds(stores))
              }
            }
          }
        }
    }
  }

  /**
   * Converts the SDK's wrapped store ids into the plain strings that the availability request
   * expects.
   */
  private fun toStoreIds(stores: List<SdkStore>): List<String> =
    stores.map { it.id.value }

  /**
   * On failure this reports the error, clears loading and publishes the failure. On success it
   * starts a nearby search with the found coordinates and the current color variant code.
   */
  private fun requestCurrentLocation(locationProvider: LocationProvider) {
    viewModelScope.launch {
      _loading.value = true

      locationProvider.getCurrentLocation(102).fold(
        ifLeft = { locationFailure: LocationFailure ->
          val failureMessage = "StoreSearchViewModel - Unhandled failure on requesting current user location: $locationFailure"

          crashTracking.sendNonFatalError(
            FailureTrackingException(failureMessage, locationFailure.throwable)
          )
          Timber.e(locationFailure.toString())

          _loading.value = false
          _failure.value = OneTimeEvent(locationFailure)
        },
        ifRight = { location: Location ->
          _loading.value = false
          initForNearbyLocation(location.latitude to location.longitude, currentColorVariantCode)
        })
    }
  }

  /**
   * Loads stores near locationCoordinates, with the loading flag set around the call.
   */
  private fun triggerStoreSearch(colorVariantCode: ColorVariantCode?) {
    viewModelScope.launch {
      _loading.value = true
      val stores = getStores.run(
        StoresRequest(
          startCoordinates = locationCoordinates,
        )
      )
      _loading.value = false
      // The list must be set before loadAvailableSizeVariants runs, because that method reads it
      // with requireNotNull and later matches results against it.
      _searchResultStoreStocks.value = stores.map {
        StoreStockModel(store = it.toStoreUiModel(),
                        loadingState = StoreStockLoadingState.Loading.takeIf { colorVariantCode != null })
      }

      if (colorVariantCode != null) {
        loadAvailableSizeVariants(colorVariantCode, stores.map { it.storeId })
      }
    }
  }

  /**
   * Runs on viewModelScope, so the clear lands on the main dispatcher after the current call
   * returns.
   */
  fun clearSearch() {
    viewModelScope.launch {
      _searchResultStoreStocks.value = emptyList()
    }
  }

  /**
   * A blank query clears the list right away instead of waiting out the debounce; for example, "
   * " is stored as "" and the list empties at once.
   */
  fun handleSearch(query: String) {
    _searchQuery.value = query.trim()
    if (query.isBlank()) {
      clearSearch()
    }
  }

  fun handleSearchQueryChange(query: String) {
    handleSearch(query)
  }

  /**
   * Each call stores new coordinates and the color variant code and launches a fresh fetch.
   */
  fun initForNearbyLocation(
    locationCoordinates: Pair<Double, Double>,
    colorVariantCode: ColorVariantCode?,
  ) {
    this.locationCoordinates = locationCoordinates
    currentColorVariantCode = colorVariantCode
    triggerStoreSearch(colorVariantCode)
  }

  /**
   * Resets the loading flag and sets an empty, non-null list before collection starts. Every later
   * emission then finds a list to compare against.
   */
  fun initForSearch(
    locationCoordinates: Pair<Double, Double>,
    colorVariantCode: ColorVariantCode?,
  ) {
    this.locationCoordinates = locationCoordinates
    currentColorVariantCode  = colorVariantCode
    _loading.value           = false
    _searchResultStoreStocks.value = listOf()

    // Starts a new collector on each call.
    observeStoreSearch()
  }

  /**
   * Requests a location permission and, once it is granted, searches for stores near the current location.
   */
  fun onLocationBasedSearchTriggered(permissionManager: PermissionManager, locationProvider: LocationProvider) {
    // The permission callback hands its result on to onLocationPermissionResult.
    permissionManager.requestPermission(PermissionRequest.anyLocation()) {
      onLocationPermissionResult(locationProvider, it)
    }
  }

  private fun onLocationPermissionResult(locationProvider: LocationProvider, permissionResult: PermissionResult) {
    // The location request runs only for GRANTED and ALREADY_GRANTED.
    when (permissionResult) {
      PermissionResult.GRANTED, PermissionResult.ALREADY_GRANTED -> {
        requestCurrentLocation(locationProvider)
      }

      // A denial routes to the rejection screen, and the location request never runs.
      PermissionResult.DENIED  -> dispatchRoute(StoreSearchRoute.LocationPermissionRejected)
    }
  }

  /**
   * A failure is only reported and logged, not published to failure. On success the event is
   * tracked with the trackingLocation from the result, then the screen routes to
   * StoreSearchComplete.
   */
  fun saveSelectedStore(store: StoreUiModel) {
    invoke(saveRecentlySelectedStore, store.storeId) { result ->
      result.fold(
        ifLeft = { failure ->
          val message = "Error saving recently selected store ${store.storeId}: $failure"
            .takeUnless { it.isBlank() }

          crashTracking.sendNonFatalError(FailureTrackingException(message.orEmpty(), failure.throwable))
          Timber.e(failure.toString())
        },
        ifRight = {
          tracking.trackEvent { TrackingEvent.StoreSelected(store.storeId, it.trackingLocation) }
          dispatchRoute(StoreSearchRoute.StoreSearchComplete)
        },
      )
    }
  }

  /**
   * On failure this reports the error, clears loading and publishes a failure event. On success
   * only the entry with the same storeId is replaced.
   */
  fun toggleSearchResultStoreFavoriteState(store: StoreUiModel) {
    invoke(toggleStoreFavorite, store.toStore()) { result ->
      result.fold(
        ifLeft = { failure ->
          val message = "Error on toggling store favorite state: $failure"
            .takeUnless { it.isBlank() }

          crashTracking.sendNonFatalError(FailureTrackingException(message.orEmpty(), failure.throwable))
          Timber.e(failure.toString())

          _loading.value = false
          _failure.value = OneTimeEvent(failure)
        },
        ifRight = { updatedStore ->
          val storeResults = requireNotNull(_searchResultStoreStocks.value)

          _searchResultStoreStocks.value = storeResults.map {

            // Entries are matched by storeId. copy keeps the matched entry's stock loading state,
            // so availability already shown stays in place.
            val isSearchResultUpdated = it.store.storeId == updatedStore.storeId
            if (isSearchResultUpdated) {
              it.copy(store = updatedStore.toStoreUiModel())
            } else {
              it
            }
          }
        },
      )
    }
  }
}

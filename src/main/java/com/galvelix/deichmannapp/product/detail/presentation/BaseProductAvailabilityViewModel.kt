/*
 * Turns clicks in a product's availability section into navigation routes, for either a plain
 * store finder or a search near the user's current location. The product sits in a state flow that
 * starts as null, and both routes read it, so nothing is dispatched until initWith has run. The
 * location path runs in a fixed order: ask for location permission, fetch the current location
 * while the loading flag is raised, then dispatch a results route or post a failure. Every route
 * goes out through the RouterRouteEmitter delegate built from the router.
 */
package com.galvelix.deichmannapp.product.detail.presentation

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
import com.galvelix.deichmannapp.product.detail.presentation.model.stockKey
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull

abstract class BaseProductAvailabilityViewModel(router: Router) :
    BaseViewModel(), RouteEmitter by RouterRouteEmitter(router) {

    private val _product = MutableStateFlow<Product?>(null)
    /**
     * Collectors receive nothing until initWith sets a product, because the null start value is
     * filtered out.
     */
    val product: Flow<Product> = _product.filterNotNull()

    private val _locationLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val locationLoading: LiveData<Boolean> = _locationLoading

    private val _storeSearchFailure = MutableLiveData<OneTimeEvent<LocationFailure>>()
    val locationFailure: LiveData<OneTimeEvent<LocationFailure>> = _storeSearchFailure

    /**
     * The product is replaced only when its stockKey differs. A product with the same stockKey but
     * other changed fields is ignored and not re-emitted.
     */
    fun initWith(product: Product) {
        if (_product.value?.stockKey != product.stockKey) {
            _product.value = product
        }
    }

    /**
     * Does nothing if initWith has not been called yet.
     */
    fun handleStoreSearchClick() {
        _product.value?.let {
            dispatchRoute(
                ProductAvailabilityRoute.StoreFinder(
                    colorVariantCode = it.colorVariantCode
                )
            )
        }
    }

    fun handleLocationBasedStoreSearchClick(
        permissionManager: PermissionManager,
        locationProvider: LocationProvider
    ) {
        // GRANTED and ALREADY_GRANTED both go on to the location lookup. DENIED dispatches the
        // rejection route instead.
        permissionManager.requestPermission(PermissionRequest.anyLocation()) { permissionResult ->
            when (permissionResult) {
                PermissionResult.GRANTED,
                PermissionResult.ALREADY_GRANTED -> loadCurrentUserLocation(locationProvider)
                PermissionResult.DENIED -> dispatchRoute(ProductAvailabilityRoute.LocationPermissionRejected)
            }
        }
    }

    /**
     * The loading flag is raised before the suspending lookup and cleared on both the right
     * (success) and left (failure) outcomes, so it never stays on after a result.
     */
    private fun loadCurrentUserLocation(locationProvider: LocationProvider) {
        viewModelScope.launch {
            _locationLoading.value = true
            // 102 is the balanced power/accuracy location priority
            locationProvider.getCurrentLocation(102)
                .onRight {
                    _locationLoading.value = false
                    navigateToStoreSearchResults(latitude = it.latitude, longitude = it.longitude)
                }
                .onLeft {
                    _locationLoading.value = false
                    // Each failure is posted wrapped in a new OneTimeEvent.
                    _storeSearchFailure.value = OneTimeEvent(it)
                }
        }
    }

    /**
     * The coordinates are narrowed from Double to Float, which keeps about seven significant
     * digits, so 52.5200066 becomes about 52.520008.
     */
    private fun navigateToStoreSearchResults(latitude: Double, longitude: Double) {
        _product.value?.let {
            dispatchRoute(
                ProductAvailabilityRoute.StoreSearchResults(
                    colorVariantCode = it.colorVariantCode,
                    latitude = latitude.toFloat(),
                    longitude = longitude.toFloat()
                )
            )
        }
    }

    /**
     * Dispatches the system settings route, for example after DENIED has shown the rejection
     * route.
     */
    fun navigateToAppSettings() {
        dispatchRoute(Route.SystemRoute.SettingsRoute)
    }
}

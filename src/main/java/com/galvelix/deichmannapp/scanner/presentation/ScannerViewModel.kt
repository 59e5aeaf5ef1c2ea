/*
 * Scanner screen state: it keeps the shown page (camera reader or manual input) in
 * SavedStateHandle, tracks whether the scanner is idle, and turns a received product identifier
 * into a lookup through qrCodeScanner. initScannerState should run first; it sends the user to
 * onboarding once, otherwise it picks a default page. A lookup sets Loading and non-idle, then
 * runs in viewModelScope. On success it routes to product detail; on error it turns idle again and
 * publishes the failure. All navigation goes through the RouteEmitter delegate.
 */
package com.galvelix.deichmannapp.scanner.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.product.detail.domain.QrCodeScanner
import com.galvelix.deichmannapp.scanner.presentation.model.ScannerPage
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.occ.bridge.android.core.exception.Failure
import kotlinx.coroutines.launch

/**
 * dispatchRoute comes from the RouterRouteEmitter delegate built from router.
 */
internal class ScannerViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val appPreferences: AppPreferences,
    private val qrCodeScanner: QrCodeScanner,
    router: Router,
) : BaseViewModel(), RouteEmitter by RouterRouteEmitter(router) {

    companion object {
        /**
         * One key backs the getter, the setter and the scannerPage LiveData.
         */
        private const val SCANNER_PAGE_KEY = "scannerPage"
    }

    private val _scannerIdleState = MutableLiveData(true)
    /**
     * distinctUntilChanged keeps repeated true writes, for example from both page requests, from
     * notifying observers again.
     */
    val scannerIdleState: LiveData<Boolean> = _scannerIdleState.distinctUntilChanged()
    /**
     * Writes land in saved state under the same key, so scannerPage observers see them, and the
     * value survives recreation.
     */
    private var currentScannerPage: ScannerPage?
        get() = savedStateHandle.get<ScannerPage>(SCANNER_PAGE_KEY)
        set(value) {
            savedStateHandle[SCANNER_PAGE_KEY] = value
        }

    /**
     * Emits nothing until a page has been stored, so on the onboarding path nothing is emitted.
     */
    val scannerPage: LiveData<ScannerPage> = savedStateHandle.getLiveData<ScannerPage>(SCANNER_PAGE_KEY).distinctUntilChanged()

    private val _productLoadState = MutableLiveData<ScannerProductLoadUiState>()
    val productLoadState: LiveData<ScannerProductLoadUiState> = _productLoadState
    private val _productLoadFailures = MutableLiveData<OneTimeEvent<Failure>>()
    val productLoadFailures: LiveData<OneTimeEvent<Failure>> = _productLoadFailures

    fun initScannerState() {
        // The flag is set before routing, so onboarding is dispatched only while the stored
        // preference is still false.
        if (appPreferences.isScannerOnboardingShown.get()) {
            // A restored page, for example BarcodeInput after recreation, is kept rather than
            // reset to the reader.
            if (currentScannerPage == null) currentScannerPage = ScannerPage.BarcodeReader
            _scannerIdleState.value = true
        } else {
            appPreferences.isScannerOnboardingShown.set(true)
            dispatchRoute(ScannerRoute.Onboarding)
        }
    }

    fun handleScannerInfoClick() {
        dispatchRoute(ScannerRoute.Info)
    }

    fun onSettingsClicked() {
        dispatchRoute(Route.SystemRoute.SettingsRoute)
    }

    fun onProductIdReceived(productIdentifier: ProductIdentifier) {
        loadProduct(productIdentifier)
    }

    fun onManualInputRequested() {
        currentScannerPage = ScannerPage.BarcodeInput
        _scannerIdleState.value = true
    }

    fun onScannerRequested() {
        currentScannerPage = ScannerPage.BarcodeReader
        _scannerIdleState.value = true
    }

    private fun loadProduct(productIdentifier: ProductIdentifier) {
        _productLoadState.value = ScannerProductLoadUiState.Loading
        _scannerIdleState.value = false
        viewModelScope.launch {
            // The first lambda of fold takes the failure, the second takes the loaded product.
            val state = qrCodeScanner.run(productIdentifier.id).fold(
                { ScannerProductLoadUiState.Error(it) },
                { ScannerProductLoadUiState.Success(it) }
            )
            when (state) {
                // fold never yields Loading, so this branch does nothing.
                ScannerProductLoadUiState.Loading -> {}
                is ScannerProductLoadUiState.Success -> {
                    // This resets the flag to false just before proceedWithProduct, so its idle
                    // check passes on this path.
                    _scannerIdleState.value = false
                    _productLoadState.value = state
                    proceedWithProduct(state.product.colorVariantCode)
                }
                is ScannerProductLoadUiState.Error -> {
                    // Idle again so another scan can start; both the error state and the failure
                    // event are published.
                    _scannerIdleState.value = true
                    _productLoadState.value = state
                    _productLoadFailures.value = OneTimeEvent(state.failure)
                }
            }
        }
    }

    private fun proceedWithProduct(colorVariantCode: ProductIdentifier.ColorVariantCode) {
        // A null value counts as idle.
        val isScannerIdle = _scannerIdleState.value ?: true
        // navigates only while the scanner is explicitly not idle
        if (!isScannerIdle) {
            dispatchRoute(ScannerRoute.ProductDetail(colorVariantCode))
        }
    }
}

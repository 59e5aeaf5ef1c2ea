/*
 * Backs the vendor information screen by publishing a vendor image URL and turning UI clicks into
 * routes sent through the router. The image URL is looked up from app configuration when init
 * receives a vendor code. Close and legal terms clicks always dispatch a VendorInformationRoutes
 * value. The return policy click tries to open a configured FAQ URL and, if parsing fails, logs
 * and reports the error instead of navigating.
 */
package com.galvelix.deichmannapp.cart.presentation

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.domain.AppConfiguration
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.core.utils.ImageUrl
import com.galvelix.deichmannapp.information.domain.LegalPageType
import com.galvelix.deichmannapp.tracking.CrashTracking
import timber.log.Timber

/**
 * Handles requests from the ui related to the vendor information.
 */
class VendorInformationViewModel(
        private val appConfiguration: AppConfiguration,
        private val crashTracking: CrashTracking,
        private val appPreferences: AppPreferences,
        router: Router,
) : BaseViewModel(), RouteEmitter by RouterRouteEmitter(router) {

    /**
     * This holds null until init runs, and the UI observes it through the read-only
     * vendorImageUrl.
     */
    private val _vendorImageUrl = MutableLiveData<ImageUrl?>(null)
    val vendorImageUrl: LiveData<ImageUrl?> get() = _vendorImageUrl

    /**
     * These are getters, so each access reads appConfiguration again rather than keeping a copy
     * taken at construction.
     */
    private val faqLinksConfig get() = appConfiguration.faqLinksConfiguration
    private val vendorImagesConfig get() = appConfiguration.vendorImagesConfiguration

    /**
     * Call init before expecting an image, because the LiveData stays null until then; the lookup
     * may also return null for an unknown vendor code.
     */
    fun init(vendorCode: String) {
        _vendorImageUrl.value = vendorImagesConfig.getVendorImageUrl(vendorCode)
    }

    fun onCloseClicked() {
        dispatchRoute(VendorInformationRoutes.Close)
    }

    /**
     * The shop acronym is read when the click happens, so the legal page follows the shop selected
     * at that moment.
     */
    fun showLegalTermsAndConditions() {
        dispatchRoute(
                VendorInformationRoutes.ShowInformation(
                        legalPageType = LegalPageType.getLegalTermsAndConditions(
                                appPreferences.selectedShopAcronym.get()
                        ),
                        titleRes = R.string.my_account_legal_tab_terms_and_conditions_title)
        )
    }

    fun showReturnPolicy() {
        // runCatching catches any exception thrown while parsing the configured URL, so a bad
        // value never reaches the caller. On success an OpenUrl system route is dispatched; on
        // failure no route is sent.
        runCatching { Uri.parse(faqLinksConfig.partnerProgramFaqUrl) }.fold(
                onSuccess = { dispatchRoute(Route.SystemRoute.OpenUrl(it)) },
                onFailure = { throwable ->
                    RuntimeException("Failed to parse partner program FAQ page URI.", throwable).let {
                        // The wrapped exception is both logged and sent as a non-fatal error, and
                        // its message names the URI that failed.
                        Timber.e(it)
                        crashTracking.sendNonFatalError(it)
                    }
                }
        )
    }

}

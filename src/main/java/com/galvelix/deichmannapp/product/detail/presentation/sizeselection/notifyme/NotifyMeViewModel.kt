/*
 * Runs a back-in-stock signup screen for one product variant. init stores the product and variant
 * ids, then starts two coroutines: one turns product details into a ProductLoaded state, and the
 * other pre-fills the email flow from user data. onNotifyMeClicked validates the address and
 * publishes an EmailValidation state. Only for a valid address does it emit a one-time click event
 * and register the notification through the SDK, setting Success on Right and Failure on Left.
 * Routes go through a RouterRouteEmitter built around the router, and init must run before
 * onNotifyMeClicked because the lateinit ids are read there.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection.notifyme

import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.domain.AppConfiguration
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.product.detail.domain.GetProductDetails
import com.galvelix.deichmannapp.user.domain.GetUserData
import com.galvelix.deichmannapp.user.presentation.model.ValidationError
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.sdk.GalvelixSDK
import com.galvelix.sdk.models.NotificationRegistration
import com.galvelix.sdk.models.ProductId
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import arrow.core.Either.Left
import arrow.core.Either.Right

class NotifyMeViewModel(
    private val galvelixSDK: GalvelixSDK,
    private val getUserData: GetUserData,
    getProductDetails: GetProductDetails,
    appConfiguration: AppConfiguration,
    appPreferences: AppPreferences,
    router: Router
) : BaseViewModel(),
    RouteEmitter {

    private val getProductDetails = getProductDetails
    private val routeEmitter = RouterRouteEmitter(router)
    private val appConfiguration = appConfiguration
    private val appPreferences = appPreferences
    private val _email = MutableStateFlow("")
    val email = _email.asStateFlow()

    private val _notifyMeStateFlow = MutableStateFlow<NotifyMeState>(NotifyMeState.Loading)
    val notifyMeStateFlow = _notifyMeStateFlow.asStateFlow()

    /**
     * The result of tryEmit is ignored, so an event is lost if no collector is subscribed or if 64
     * events are already waiting in the buffer.
     */
    private val _events = MutableSharedFlow<OneTimeEvent<NotifyMeUiEvent>>(extraBufferCapacity = 64)
    val events = _events.asSharedFlow()

    /**
     * These are set only by init, so reading them before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _parentId: String
    private lateinit var _variantId: String

    private var presentedProduct: Product? = null

    private fun dispatchEvent(event: NotifyMeUiEvent) {
        _events.tryEmit(OneTimeEvent(event))
    }

    /**
     * An empty string gives Empty, and only a full match of the configured regex gives no error;
     * anything else gives Invalid. For example, "" yields Empty and returns false. Publishing
     * EmailValidation replaces whatever state was shown before, including ProductLoaded.
     */
    private fun validateEmail(email: String): Boolean {
        val error =
            if (email.isEmpty()) {
                ValidationError.Empty
            } else if (email.matches(appConfiguration.registrationValidatorConfiguration.emailRegex.toRegex())) {
                null
            } else {
                ValidationError.Invalid
            }
        _notifyMeStateFlow.value = NotifyMeState.EmailValidation(error)
        return error == null
    }

    fun continueShoppingButtonClicked() {
        dispatchRoute(NotifyMeRoute.ContinueShopping)
    }

    override fun dispatchRoute(route: com.galvelix.deichmannapp.core.presentation.navigation.Route) {
        routeEmitter.dispatchRoute(route)
    }

    override val navigationRoutes get() = routeEmitter.navigationRoutes

    fun init(
        productId: String,
        variantId: String
    ) {
        _parentId = productId
        _variantId = variantId
        // Every Right emission replaces the state with ProductLoaded, while Left emissions are
        // skipped, so the state can stay Loading if no success arrives.
        viewModelScope.launch {
            getProductDetails.run(
                GetProductDetails.ProductDetailParams(
                    productIdentifier = ProductIdentifier.ProductId(productId),
                )
            ).collect { response ->
                if (response is Right) {
                    val product = response.value
                    _notifyMeStateFlow.value = NotifyMeState.ProductLoaded(product)
                    presentedProduct = product
                }
            }
        }

        // The email field keeps its "" start value unless the user lookup succeeds and returns a
        // non-null email.
        viewModelScope.launch {
            getUserData.run(Unit).also { response ->
                if (response is Right) {
                    response.value.email?.let {
                        _email.value = it
                    }
                }
            }
        }
    }

    fun onNotifyMeClicked(email: String) {
        // An invalid or empty address stops here, leaving the error state set by validateEmail and
        // making no SDK call.
        if (validateEmail(email)) {
            dispatchEvent(NotifyMeUiEvent.NotifyMeButtonClicked)
            viewModelScope.launch {
                galvelixSDK.notificationRegistration(
                    NotificationRegistration.BackInStock(
                        email,
                        productId = ProductId(_parentId),
                        variantId = ProductId(_variantId)
                    )
                ).also { response ->
                    if (response is Right) {
                        _notifyMeStateFlow.value = NotifyMeState.Success
                    }
                    // Right and Left are checked separately, so a result of any other
                    // type leaves the state unchanged.
                    if (response is Left) {
                        _notifyMeStateFlow.value = NotifyMeState.Failure
                    }
                }
            }
        }
    }

    /**
     * The email argument is not used. The state is set straight to EmailValidation without an
     * error.
     */
    fun resetValidation(email: String) {
        _notifyMeStateFlow.value = NotifyMeState.EmailValidation(null)
    }

    fun showLegalDataPrivacy() {
        // The shop acronym is read from preferences at click time, so the route reflects the shop
        // currently selected.
        dispatchRoute(NotifyMeRoute.DataProtection(appPreferences.selectedShopAcronym.get()))
    }

    interface NotifyMeUiEvent {
        object NotifyMeButtonClicked : NotifyMeUiEvent
    }
}

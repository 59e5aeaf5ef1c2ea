/*
 * Drives the checkout web view. On init it waits for an auth state and a cart id, asks the SDK for
 * a checkout URL and headers, stores the cart id and URL in the SavedStateHandle, and publishes a
 * WebViewLoading state. Web view callbacks then move the screen state to WebView, Error or
 * SuccessPage. Reaching the success page tracks the order, clears the cart and deletes the SDK
 * cart. The SavedStateHandle also keeps the success flag and the last seen user id, so a recreated
 * instance does not start a second checkout.
 */
package com.galvelix.deichmannapp.cart.presentation.checkout

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.cart.domain.CartRepository
import com.galvelix.deichmannapp.cart.domain.CheckoutTransactionStatus
import com.galvelix.deichmannapp.cart.domain.SaveCartTrackingData
import com.galvelix.deichmannapp.cart.domain.TrackCartOrdered
import com.galvelix.deichmannapp.cart.presentation.checkout.model.CheckoutEvent
import com.galvelix.deichmannapp.cart.presentation.checkout.model.CheckoutFailure
import com.galvelix.deichmannapp.cart.presentation.checkout.model.CheckoutScreenState
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.domain.PlayStoreReviewRepository
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.core.presentation.webview.WebViewCleaner
import com.galvelix.deichmannapp.core.presentation.webview.WebViewFailure
import com.galvelix.deichmannapp.weldevex.data.WeldeVexProvider
import com.galvelix.deichmannapp.information.domain.LegalPageType
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.occ.bridge.android.core.interactor.run
import com.galvelix.occ.bridge.android.user.model.userIdWhenLoggedInOrNull
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder
import com.galvelix.sdk.GalvelixSDK
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.models.AuthState
import com.galvelix.sdk.models.Checkout
import com.galvelix.sdk.models.CheckoutGuest
import com.galvelix.sdk.models.CheckoutWeldeVexParameter
import com.galvelix.sdk.models.CheckoutParameter
import com.galvelix.sdk.models.CartId
import com.galvelix.sdk.models.OrderId
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Navigation calls go through dispatchRoute, which is delegated to a RouterRouteEmitter built from
 * the injected router.
 */
class CheckoutViewModel(
    private val appPreferences: AppPreferences,
    private val galvelixSDK: GalvelixSDK,
    private val loginStatusHolder: LoginStatusHolder,
    private val weldeVexProvider: WeldeVexProvider,
    private val cartRepository: CartRepository,
    private val playStoreReviewRepository: PlayStoreReviewRepository,
    private val savedStateHandle: SavedStateHandle,
    private val saveCartOrderTrackingData: SaveCartTrackingData,
    private val trackCartOrdered: TrackCartOrdered,
    private val webViewCleaner: WebViewCleaner,
    router: Router
) : BaseViewModel(), RouteEmitter by RouterRouteEmitter(router) {

    /**
     * Starts with the origin header, and the SDK's checkout headers are merged in later by putAll.
     * This same map object is handed to every WebViewLoading state, including those from
     * reloadCheckout.
     */
    private val httpHeaders: MutableMap<String, String> = mutableMapOf("x-deich-origin" to "app")

    /**
     * Set only from the init arguments and read lazily inside checkoutUrlFlow, so it must be
     * assigned before loadCheckout starts.
     */
    private var guestCheckoutParams: CheckoutGuest? = null

    private val _checkoutScreenState =
        MutableLiveData<CheckoutScreenState>()
    val checkoutScreenState: LiveData<CheckoutScreenState> = _checkoutScreenState

    private val _checkoutEvents = MutableLiveData<OneTimeEvent<CheckoutEvent>>()
    val checkoutEvents: LiveData<OneTimeEvent<CheckoutEvent>> = _checkoutEvents

    fun init(args: CheckoutFragmentArgs) {
        // store guest checkout parameters until cart state is known, then they are sent to the checkout url creation
        args.guestCheckoutParam?.let {
            guestCheckoutParams = CheckoutGuest(
                gender = it.gender,
                firstName = it.firstName,
                lastName = it.lastName,
                email = it.email
            )
        }

        // Comparing with true treats a missing key (null) as not reached.
        val isCheckoutSuccessPageReached =
            savedStateHandle.get<Boolean>(SAVED_STATE_KEY_SUCCESS_REACHED) == true
        // When the flag is already set, no load starts, and the fresh LiveData keeps no value
        // until a later callback sets one.
        if (!isCheckoutSuccessPageReached) {
            loadCheckout()
        }
    }

    private fun loadCheckout() {
        viewModelScope.launch {
            _checkoutScreenState.value = CheckoutScreenState.Loading
            // Runs as a child coroutine, so saving the tracking data does not delay the URL
            // collection below.
            launch {
                saveCartOrderTrackingData.run()
            }

            // Each auth state that passes authStateFlow can yield a new checkout URL, so this
            // block may run several times.
            checkoutUrlFlow(cartIdFromSavedState).collect { checkoutUrlResult ->
                Timber.wtf(checkoutUrlResult.toString())

                // Runs before the null check, so a null result still clears the web view, while
                // the screen state stays Loading.
                webViewCleaner.cleanWebView()

                checkoutUrlResult ?: return@collect

                // Keys from the SDK overwrite any existing entry, including the origin header if
                // the SDK sends the same key.
                httpHeaders.putAll(checkoutUrlResult.checkout.headers)
                // Once this is stored, a recreated instance passes a non-null cart id to
                // checkoutUrlFlow, which then emits nothing, and only reloadCheckout can show the
                // stored URL.
                savedStateHandle[SAVED_STATE_KEY_CART_ID] = checkoutUrlResult.checkout.cartId.value
                savedStateHandle[SAVED_STATE_CHECKOUT_URL] = checkoutUrlResult.checkout.url

                _checkoutScreenState.value =
                    CheckoutScreenState.WebViewLoading(checkoutUrlResult.checkout.url, httpHeaders)
            }
        }
    }

    private fun checkoutUrlFlow(savedCartId: String?) = authStateFlow(
        loginStatusHolder,
        savedStateHandle
    )
        .transformLatest {
            // With a saved cart id, every auth state is swallowed and the collector never runs.
            if (savedCartId != null) {
                // don't require to create a new cartId iff we already have one from the savedState
                return@transformLatest
            }

            // as soon as we have a cart with id, request the checkout URL via the SDK
            val cartId = cartRepository.cartState
                .first()
                ?.cart
                ?.id
            // The parameter it is the auth state. A missing cart, a cart without an id, or a null
            // auth state all emit null.
            if (cartId == null || it == null) {
                emit(null)
                return@transformLatest
            }

            // here, we should have a proper cart to create the checkout from
            val weldeVexParameter = CheckoutWeldeVexParameter(
                sessionId = weldeVexProvider.sessionId,
                userId = weldeVexProvider.userId
            )
            // The guest data is copied into a new CheckoutGuest for each request, and it stays
            // null for a checkout without guest arguments.
            val checkoutParameter = CheckoutParameter(
                cartId = CartId(cartId.value),
                isTrackingEnabled = appPreferences.isTrackingEnabled.get(),
                weldeVexParameter = weldeVexParameter,
                guest = guestCheckoutParams?.let { parameter ->
                    CheckoutGuest(
                        gender = parameter.gender,
                        firstName = parameter.firstName,
                        lastName = parameter.lastName,
                        email = parameter.email
                    )
                }
            )

            // Because of transformLatest, a newer auth state cancels a request still in flight. On
            // Left nothing is emitted, so the screen stays in Loading.
            when (val urlResult = galvelixSDK.getCheckoutUrl(checkoutParameter)) {
                is arrow.core.Either.Right -> emit(CheckoutUrlResult(urlResult.value as Checkout))
                is arrow.core.Either.Left -> {
                    val failure = urlResult.value as Failure
                    Timber.i(
                        "Checkout url could not get be created doe to: ${failure.throwable} / $failure"
                    )
                }
            }
        }

    /**
     * The flag is written synchronously, before the coroutine starts, so onCloseSelected sees it
     * at once. The coroutine then runs in order: tracking, cart clearing, review hook, cart
     * deletion, and finally SuccessPage.
     */
    fun onCheckoutSuccessPageReached(transactionStatus: String?, orderId: OrderId?) {
        // remember that the success page was reached
        savedStateHandle[SAVED_STATE_KEY_SUCCESS_REACHED] = true

        viewModelScope.launch {
            trackCartOrdered.run(CheckoutResultParams(transactionStatus, orderId))

            cartRepository.awaitClearCart()

            playStoreReviewRepository.onNewOrder()

            // The cart id exists only if a checkout URL was emitted earlier. If none was, no SDK
            // cart is deleted.
            cartIdFromSavedState?.let { galvelixSDK.deleteCart(it) }

            _checkoutScreenState.value = CheckoutScreenState.SuccessPage
        }
    }

    fun onCloseSelected() {
        val successUrlReached =
            savedStateHandle.get<Boolean>(SAVED_STATE_KEY_SUCCESS_REACHED) == true
        // Example: closing before success gives showHint = true, and closing after success gives
        // false.
        dispatchRoute(CheckoutRoute.Close(showHint = !successUrlReached))
    }

    fun onContinueShoppingSelected() {
        dispatchRoute(CheckoutRoute.DiscoverPage)
    }

    /**
     * Loading is set before the reload event is sent. An earlier Error is therefore replaced, and
     * the next onWebPageFinished can show the web view again.
     */
    fun onReloadClicked() {
        _checkoutScreenState.value = CheckoutScreenState.Loading
        _checkoutEvents.value = OneTimeEvent(CheckoutEvent.ReloadWebSite)
    }

    /**
     * SuccessPage is final for this callback. Error persists until onReloadClicked replaces it.
     */
    fun onWebPageFinished() {
        // once the success page is shown, the screen state is not overwritten anymore
        if (_checkoutScreenState.value is CheckoutScreenState.SuccessPage) {
            return
        }

        // as soon as the web view got loaded, we can display the web view unless an error is shown
        if (!(_checkoutScreenState.value is CheckoutScreenState.Error)) {
            _checkoutScreenState.value = CheckoutScreenState.WebView
        }
    }

    /**
     * The wrapped web view failure becomes an Error state, which later page-finished callbacks do
     * not override.
     */
    fun onWebViewReceivedError(webViewFailure: WebViewFailure) {
        setError(CheckoutFailure.WebViewFailure(webViewFailure))
    }

    fun onOpenUrl(url: String) {
        if (url == SCAYLE_TERMS_CONDITIONS_INTERNAL_URL) {
            showLegalTermsAndConditions()
        } else if (url == SCAYLE_PRIVACY_POLICY_INTERNAL_URL) {
            showLegalDataPrivacy()
        } else {
            dispatchRoute(Route.SystemRoute.OpenUrl(Uri.parse(url)))
        }
    }

    /**
     * This does nothing if no checkout URL has been saved yet.
     */
    fun reloadCheckout() {
        checkoutUrlFromSavedState?.let {
            _checkoutScreenState.value = CheckoutScreenState.WebViewLoading(it, httpHeaders)
        }
    }

    private fun setError(checkoutFailure: CheckoutFailure) {
        _checkoutScreenState.value = CheckoutScreenState.Error(checkoutFailure)
    }

    private fun showLegalDataPrivacy() {
        val acronym = appPreferences.selectedShopAcronym.get()
        // Inside apply, this is the LegalPageType chosen for the selected shop acronym.
        LegalPageType.getDataPrivacy(acronym).apply {
            dispatchRoute(
                CheckoutRoute.LegalDoc(
                    legalPageType = this,
                    titleRes = R.string.my_account_legal_tab_data_privacy_title
                )
            )
        }
    }

    private fun showLegalTermsAndConditions() {
        val acronym = appPreferences.selectedShopAcronym.get()
        LegalPageType.getLegalTermsAndConditions(acronym).apply {
            dispatchRoute(
                CheckoutRoute.LegalDoc(
                    legalPageType = this,
                    titleRes = R.string.my_account_legal_tab_terms_and_conditions_title
                )
            )
        }
    }

    /**
     * Both getters read the SavedStateHandle on each access, so they reflect the latest writes
     * made in loadCheckout.
     */
    private val checkoutUrlFromSavedState get() = savedStateHandle.get<String>(SAVED_STATE_CHECKOUT_URL)
    private val cartIdFromSavedState get() = savedStateHandle.get<String>(SAVED_STATE_KEY_CART_ID)

    /**
     * Navigation waits until the cart is cleared. The close route sets no hint because the user
     * chose to cancel.
     */
    fun cancelCheckoutAndClearCart() {
        viewModelScope.launch {
            // discard the cart, if the user wants to cancel the current checkout.
            cartRepository.awaitClearCart()
            dispatchRoute(CheckoutRoute.Close(showHint = false))
        }
    }

    companion object {
        const val SAVED_STATE_KEY_SUCCESS_REACHED = "checkout_success_reached"
        const val SAVED_STATE_KEY_CART_ID = "checkout_cart_id"
        /**
         * Holds the user id of the last auth state that authStateFlow let through, or null for a
         * state without a logged-in user.
         */
        const val SAVED_STATE_KEY_USER_IDENTIFIER = "userIdentifier"
        const val SAVED_STATE_CHECKOUT_URL = "checkout_url"
        const val SCAYLE_PRIVACY_POLICY_INTERNAL_URL = "app://privacyPolicy"
        const val SCAYLE_TERMS_CONDITIONS_INTERNAL_URL = "app://termsAndConditions"

        /**
         * Example with the saved id "u1": LoggedIn u1 is dropped, while LoggedIn u2 and any
         * non-logged-in state pass. With nothing saved, every state passes, and onEach records the
         * id of each state that gets through.
         */
        fun authStateFlow(
            loginStatusHolder: LoginStatusHolder,
            savedStateHandle: SavedStateHandle
        ) = loginStatusHolder.authStateFlow.filter {
            val savedUserIdentifier =
                savedStateHandle.get<String>(SAVED_STATE_KEY_USER_IDENTIFIER)
            savedUserIdentifier == null ||
                    savedUserIdentifier != (it as? AuthState.LoggedIn)?.userId?.value
            // we remember the firstly returned auth state as well
        }
            .distinctUntilChanged { first, second ->
                first?.userIdWhenLoggedInOrNull() == second?.userIdWhenLoggedInOrNull()
            }
            .onEach {
                savedStateHandle[SAVED_STATE_KEY_USER_IDENTIFIER] = it?.userIdWhenLoggedInOrNull()
            }

        private data class CheckoutUrlResult(val checkout: Checkout)

        data class CheckoutResultParams(
            private val checkoutTransactionStatus: String?,
            val orderId: OrderId?
        ) {
            /**
             * Computed once, when the params are built, from the raw query value.
             */
            val checkoutTransactionStatusEnum =
                with(CheckoutTransactionStatus) {
                    fromCheckoutUrlQueryParameter(checkoutTransactionStatus)
                }
        }

        /**
         * Maps the transactionStatus query parameter of the success page to a [CheckoutTransactionStatus],
         * compared case-insensitively. A missing parameter counts as ACCEPTED, an unknown value gives null.
         */
        fun CheckoutTransactionStatus.Companion.fromCheckoutUrlQueryParameter(
            transactionStatusQueryParameterValue: String?
        ): CheckoutTransactionStatus? =
            if (transactionStatusQueryParameterValue == null) {
                CheckoutTransactionStatus.ACCEPTED
            } else {
                // Example: "Accepted" lowercases to "accepted" and matches ACCEPTED, assuming that
                // constant exists. "foo" matches nothing and gives null.
                CheckoutTransactionStatus.values().find { checkoutTransactionStatus ->
                    checkoutTransactionStatus.name.lowercase() ==
                            transactionStatusQueryParameterValue.lowercase()
                }
            }
    }
}

/*
 * Builds the data for a Google Wallet loyalty pass and keeps the card details shown on the loyalty
 * card screen. Customer number, card number, full name and tracking source are read once from
 * SavedStateHandle into state flows when the view model starts, while the current user is fetched
 * in the background. When the screen asks for a pass, the view model joins those values with
 * issuer constants and the colours and texts passed in from the UI. It hands the result to
 * WalletObjectFactory and sends it as a one-time event through the events flow.
 */
package com.galvelix.deichmannapp.loyaltycard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.core.utils.hasLoyaltyCard
import com.galvelix.deichmannapp.loyaltycard.domain.WalletObjectFactory
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.tracking.model.TrackingLocation
import com.galvelix.deichmannapp.user.domain.GetUserData
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.sdk.models.User
import arrow.core.Either.Right
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoyaltyCardViewModel(
    val tracking: Tracking,
    private val getUserData: GetUserData,
    router: Router,
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel(),
    RouteEmitter by RouterRouteEmitter(router) {
    /**
     * Holds the fetched user only when the fetch returned Right and that user has a loyalty card;
     * otherwise it stays null.
     */
    private var userData: User? = null
    /**
     * The extra buffer lets tryEmit succeed without suspending while collectors have up to 64
     * undelivered events; with replay 0, an event emitted while nobody collects is not kept.
     */
    private val _events = MutableSharedFlow<OneTimeEvent<WalletUiEvent>>(extraBufferCapacity = 64)
    val events = _events.asSharedFlow()

    private val _customerNumberStateFlow = MutableStateFlow<String>("")
    private val _customerCardNumberStateFlow = MutableStateFlow<String>("")
    /**
     * Of the saved arguments, only the card number is exposed to the UI; the others are read only
     * inside this view model.
     */
    val customerCardNumberState: StateFlow<String> = _customerCardNumberStateFlow
    private val _customerFullName = MutableStateFlow<String>("")
    private val _trackingLocationName = MutableStateFlow<String>("")


    /**
     * A missing navigation argument becomes an empty string, so later reads never see null.
     */
    init {
        _customerNumberStateFlow.update { savedStateHandle.get<String>(ARG_CUSTOMER_NUMBER) ?: "" }
        _customerCardNumberStateFlow.update { savedStateHandle.get<String>(ARG_CARD_NUMBER) ?: "" }
        _customerFullName.update { savedStateHandle.get<String>(ARG_FULL_NAME) ?: "" }
        _trackingLocationName.update { savedStateHandle.get<String>(ARG_TRACKING_SOURCE) ?: "" }

        // The fetch runs asynchronously, so a pass requested before it finishes falls back to the
        // saved full name.
        viewModelScope.launch {
            val result = getUserData.run(Unit)
            if (result is Right) {
                val user = result.value
                if (user.hasLoyaltyCard()) userData = user
            }
        }
    }

    /**
     * The caller supplies the UI-dependent texts and colour; the result arrives as a
     * UserDataIsReady event on events rather than as a return value.
     */
    fun getWalletObjectPass(
        packageName: String,
        cardColor: Int,
        subHeader: String,
        cardTitle: String,
        customerNumberTitle: String,
        openAppButtonText: String,
    ) {
        viewModelScope.launch {
            val cardNumber = _customerCardNumberStateFlow.value
            // The fetched user's first and last name take priority over the fullName argument,
            // which is used only when no loyalty card user was stored.
            val fullName = userData?.let { "${it.firstName} ${it.lastName}" } ?: _customerFullName.value
            // RGB hex without the alpha channel
            val formattedCardColor = String.format("#%06X", 0xFFFFFF and cardColor)
            // The pass id joins the issuer id and card number with a dot, and the class id joins
            // the issuer id and class id the same way.
            _events.tryEmit(
                OneTimeEvent(
                    content = WalletUiEvent.UserDataIsReady(
                        passObjectData = WalletObjectFactory.createWalletObject(
                            id = "$ISSUER_ID.$cardNumber",
                            issuerEmail = ISSUER_EMAIL,
                            packageName = packageName,
                            customerNumberTitle = customerNumberTitle,
                            customerCardNumber = _customerCardNumberStateFlow.value,
                            customerNumber = _customerNumberStateFlow.value,
                            walletCardTitle = cardTitle,
                            classId = "$ISSUER_ID.$CLASS_ID",
                            customerName = fullName,
                            subHeader = subHeader,
                            logoUrl = LOGO_URL,
                            heroImageUrl = HERO_IMAGE_URL,
                            backImageUrl = HERO_IMAGE_URL,
                            hexBackgroundColor = formattedCardColor,
                            openAppButtonText = openAppButtonText,
                        ),
                    ),
                ),
            )
        }
    }

    fun trackEvent() {
        // The saved tracking source must match a TrackingLocation constant name. Only Discover and
        // MyAccount send an event; every other location sends nothing.
        val trackingLocation = TrackingLocation.valueOf(_trackingLocationName.value)
        when(trackingLocation){
            TrackingLocation.Discover -> tracking.trackEvent(TrackingEvent.OpenLoyaltyCardInLandingPage)
            TrackingLocation.MyAccount -> tracking.trackEvent(TrackingEvent.OpenLoyaltyCardInMyAccount)
            else -> {}
        }
    }

    /**
     * Events are wrapped in OneTimeEvent when emitted, so each one is meant to be consumed once.
     */
    sealed interface WalletUiEvent {
        data class UserDataIsReady(val passObjectData: String) : WalletUiEvent
    }

    private companion object {
        private const val ISSUER_ID = "YOUR_ISSUER_ID"
        private const val CLASS_ID = "YOUR_CLASS_ID"
        private const val ISSUER_EMAIL =
            "wallet-issuer@example-project.iam.gserviceaccount.com"
        private const val HERO_IMAGE_URL =
            "https://assets.shop.example/image/upload/Hero%20Image.png"
        private const val LOGO_URL = "https://assets.shop.example/image/upload/Logo.png"
        private const val BACK_IMAGE_URL =
            "https://assets.shop.example/image/upload/Hero%20Image.png"
        private const val ARG_CUSTOMER_NUMBER = "customerNumber"
        private const val ARG_CARD_NUMBER = "cardNumber"
        private const val ARG_FULL_NAME = "fullName"
        private const val ARG_TRACKING_SOURCE = "trackingSource"
    }
}

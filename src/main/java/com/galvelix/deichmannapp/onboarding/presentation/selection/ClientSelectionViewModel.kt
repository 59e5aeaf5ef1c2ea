/*
 * Drives a screen where the user picks a client (shop country), holding the list state, the sticky
 * button state and a stream of one-time UI events. A tap on an item goes through onItemSelected,
 * which records the pick and sets the button to Next or Done from how many languages that client's
 * metadata lists. Confirming runs onClientSwitchConfirmed, which saves the acronym, tracks a real
 * change, runs configureShop and then either sets the only language itself or asks the UI to open
 * language selection. SelectorUiState resolves the shown selection from the user's pick, then the
 * saved client, then the determined client.
 */
package com.galvelix.deichmannapp.onboarding.presentation.selection

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.di.CountriesInCompany
import com.galvelix.deichmannapp.di.SupportedClients
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.SelectorListItem
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.toAppSupportedAcronym
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.toAppSupportedCountry
import com.galvelix.deichmannapp.startup.domain.ConfigureShop
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.CustomKey
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.tracking.model.TrackingProperty
import com.galvelix.library.core.enums.Language
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.sdk.models.DSClientMetadata
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

internal class ClientSelectionViewModel(
    private val appPreferences: AppPreferences,
    private val tracking: Tracking,
    private val crashTracking: CrashTracking,
    private val configureShop: ConfigureShop,
    @SupportedClients private val clients: List<Client>,
    @CountriesInCompany private val dsClientMetadata: List<DSClientMetadata>,
) : BaseViewModel(), RouteEmitter by RouterRouteEmitter() {

    /**
     * The saved acronym seeds appSelectedClient, and the other two picks start null, so the list
     * first marks the client already stored in preferences.
     */
    private val _uiState = MutableStateFlow(
        SelectorUiState(
            clients = clients,
            appSelectedClient = appPreferences.selectedShopAcronym.get()?.toAppSupportedCountry(),
            userSelectedClient = null,
            determinedClient = null
        )
    )

    val uiState: StateFlow<SelectorUiState> = _uiState

    private val _stickyButtonState = MutableStateFlow<StickyButtonState>(StickyButtonState.DoneState)
    val stickyButtonState: StateFlow<StickyButtonState> = _stickyButtonState

    /**
     * The extra buffer lets tryEmit succeed without suspending while collectors are slow; with no
     * replay, events sent while nobody collects are not kept.
     */
    private val _events = MutableSharedFlow<OneTimeEvent<SelectorUiEvent>>(extraBufferCapacity = 64)
    val events = _events.asSharedFlow()

    fun onItemSelected(selectorListItem: SelectorListItem?) {
        if (selectorListItem == null) return
        // Tapping the client that is already selected changes nothing and sends no event, e.g.
        // saved client A tapped again leaves the state as is.
        if (selectorListItem.client != uiState.value.selectedClient) {
            _uiState.update { it.copy(userSelectedClient = selectorListItem.client) }

            // A client with no matching metadata, or a null client, gives an empty list of size 0,
            // so the button becomes Done.
            val isMultilingualCountry =
                dsClientMetadata.find { it.acronym == selectorListItem.client?.acronym }?.allLanguages.orEmpty().size > 1
            _stickyButtonState.value =
                if (isMultilingualCountry) StickyButtonState.NextState else StickyButtonState.DoneState
            dispatchEvent(SelectorUiEvent.NewClientSelected)
        }
    }

    private fun dispatchEvent(event: SelectorUiEvent) {
        _events.tryEmit(OneTimeEvent(event))
    }

    /**
     * Clearing the user's pick makes selectedClient fall back to the saved client, then the
     * determined one.
     */
    fun onCountrySwitchAborted() {
        _uiState.update { it.copy(userSelectedClient = null) }
    }

    fun onClientSwitchConfirmed() {
        viewModelScope.launch {
            val prevSavedShopAcronym = appPreferences.selectedShopAcronym.get()
            // Throws if none of the three picks in the state is set.
            val newAppSupportedAcronym = requireNotNull(uiState.value.selectedClient).toAppSupportedAcronym()
            // The acronym is stored before configureShop runs, so it stays saved even when that
            // call fails.
            appPreferences.selectedShopAcronym.set(newAppSupportedAcronym)

            // Confirming the client that was already saved skips tracking and leaves
            // countrySetupCompleted unchanged.
            val isClientSwitch = prevSavedShopAcronym != newAppSupportedAcronym

            if (isClientSwitch) {
                tracking.trackEvent { TrackingEvent.ClientSwitchConfirmed(newAppSupportedAcronym.acronym.name) }
                tracking.updateProperty(TrackingProperty.ShopAcronym(newAppSupportedAcronym.acronym.name))
                crashTracking.setUserCustomKey(CustomKey.ShopAcronym.value to newAppSupportedAcronym.acronym.name)
                appPreferences.countrySetupCompleted.set(false)
            }

            val supportedLanguages =
                dsClientMetadata.find { it.acronym == newAppSupportedAcronym.acronym }?.allLanguages.orEmpty()

            // Resets a NotLoadingState left by an earlier failure, so a repeated failure is shown too.
            _stickyButtonState.value =
                if (supportedLanguages.size > 1) StickyButtonState.NextState else StickyButtonState.DoneState

            // Events are dispatched only on success; on failure the preference is already saved
            // and the button stops loading, so the user can confirm again.
            configureShop.run(Unit)
                .onLeft { _stickyButtonState.value = StickyButtonState.NotLoadingState }
                .onRight {
                    // Exactly one language is set here and reported as a confirmed selection; zero
                    // or several languages both go to the language selection event, e.g. two
                    // languages open that screen.
                    when (supportedLanguages.size) {
                        1 -> {
                            onLanguageSwitchConfirmed()

                            dispatchEvent(
                                SelectorUiEvent.ClientSelectionConfirmed(
                                    wasNewClientSelected = isClientSwitch,
                                    client = newAppSupportedAcronym.toAppSupportedCountry()
                                )
                            )
                        }

                        else -> {
                            dispatchEvent(SelectorUiEvent.OpenLanguageSelection(newAppSupportedAcronym.toAppSupportedCountry()))
                        }
                    }
                }
        }
    }

    /**
     * Runs in its own coroutine, so the confirmation event is emitted without waiting for the
     * language to be saved. Language.entries.first needs an entry whose code equals the country's
     * languageCode, and throws otherwise.
     */
    private fun onLanguageSwitchConfirmed() {
        viewModelScope.launch {
            val currentDrkCountry =
                appPreferences.selectedShopAcronym.get()?.toAppSupportedCountry()
            val countryLanguage = Language.entries.first { it.code == currentDrkCountry?.languageCode }
            appPreferences.selectedShopLanguage.set(countryLanguage)
        }
    }

    data class SelectorUiState(
        val clients: List<Client>,
        val appSelectedClient: Client?,
        val userSelectedClient: Client?,
        val determinedClient: Client?,
    ) {
        /**
         * Priority is the user's current pick, then the saved client, then the determined one;
         * null if all three are null.
         */
        val selectedClient = userSelectedClient ?: appSelectedClient ?: determinedClient

        fun clientUiModels(context: Context) = buildUiModels(clients, selectedClient, context)
    }

    companion object {
        private fun toListItem(client: Client, isSelected: Boolean, context: Context) = SelectorListItem(
            name = context.getString(client.nameResId),
            client = client,
            isSelected = isSelected,
        )

        /**
         * Exactly the entries equal to selectedClient are marked, none when it is null, and the
         * order follows Client's own ordering rather than the localized names.
         */
        fun buildUiModels(countries: List<Client>, selectedClient: Client?, context: Context): List<SelectorListItem> {
            return countries.map {
                toListItem(it, it == selectedClient, context)
            }.sortedBy { it.client }
        }
    }

    sealed interface SelectorUiEvent {
        data object NewClientSelected : SelectorUiEvent
        data class ClientSelectionConfirmed(val wasNewClientSelected: Boolean, val client: Client) : SelectorUiEvent
        data class OpenLanguageSelection(val client: Client) : SelectorUiEvent
    }

    sealed class StickyButtonState {
        data object DoneState : StickyButtonState()
        data object NextState : StickyButtonState()
        data object NotLoadingState : StickyButtonState()
        data object LoadingState : StickyButtonState()
    }
}

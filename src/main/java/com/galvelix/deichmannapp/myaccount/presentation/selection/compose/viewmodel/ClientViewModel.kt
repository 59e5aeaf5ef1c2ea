/*
 * Drives the screen where the user picks a shop client, and optionally its language, starting from
 * the shop acronym already stored in preferences. Each client's language list in dsClientMetadata
 * decides whether the sticky button shows Next (more than one language) or Done. UI intents arrive
 * through onIntent. The results go to uiState, which the UI reads, and to one-shot sideEffects. A
 * confirmed switch saves the acronym before configureShop runs, and setNewClient then records
 * tracking data and resets the setup flags.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.di.CountriesInCompany
import com.galvelix.deichmannapp.di.SupportedClients
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.SelectionUiState
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.intents.ClientSelectionIntent
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.intents.SelectionSideEffect
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.toAppSupportedAcronym
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.toAppSupportedCountry
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.SelectionButtonState
import com.galvelix.deichmannapp.startup.domain.ConfigureShop
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.CustomKey
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.tracking.model.TrackingProperty
import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Language
import com.galvelix.sdk.models.DSClientMetadata

class ClientViewModel(
    private val appPreferences: AppPreferences,
    private val tracking: Tracking,
    private val crashTracking: CrashTracking,
    private val configureShop: ConfigureShop,
    @SupportedClients
    val clients: List<Client>,
    @CountriesInCompany
    private val dsClientMetadata: List<DSClientMetadata>,
) : BaseViewModel() {

    /**
     * Read once at construction and never updated, so every "same shop" check compares against the
     * shop stored when the screen opened. Construction throws if no shop is stored yet.
     */
    private var preSelectedClient: Client = getCurrentClient()
    /**
     * Starts equal to the stored shop and changes only through ClientItemSelected.
     */
    private var selectedClient: Client = preSelectedClient

    /**
     * Holds a Done placeholder that the init block replaces straight away with a state based on
     * the language count.
     */
    private val _uiState = MutableStateFlow(
        SelectionUiState(
            buttonState = SelectionButtonState.DoneState,
            isLoading = false,
            selectedClient = getCurrentClient(),
        ),
    )
    val uiState: StateFlow<SelectionUiState> = _uiState

    /**
     * Initializers and init blocks run in declaration order, so this block must stay below
     * _uiState, which setInitialUiState writes.
     */
    init {
        setInitialUiState(preSelectedClient.acronym)
    }

    /**
     * trySend on this buffered channel never suspends, and receiveAsFlow hands each effect to a
     * single collector only once.
     */
    private val _sideEffects: Channel<SelectionSideEffect> = Channel(Channel.BUFFERED)
    val sideEffects: Flow<SelectionSideEffect> = _sideEffects.receiveAsFlow()

    private fun getCurrentClient(): Client {
        val currentSelectedCountry: AppSupportedAcronym? = appPreferences.selectedShopAcronym.get()

        // check throws IllegalStateException with this message when nothing is stored.
        check(currentSelectedCountry != null) { "User needs to have selected shop already when on this screen!" }
        return currentSelectedCountry.toAppSupportedCountry()
    }

    private fun onClientItemSelected(client: Client?) {
        if (client == null) return

        selectedClient = client

        // The full state written by setStickyButtonText right below replaces this copy, which also
        // resets isLoading to false.
        _uiState.value = uiState.value.copy(
            buttonState = SelectionButtonState.DoneState,
            selectedClient = selectedClient,
        )
        setStickyButtonText(client)
    }

    private fun setClientAndNavigate() {
        // When the client is unchanged, the early return below leaves isLoading true while
        // CloseSelection is sent.
        _uiState.value = uiState.value.copy(isLoading = true)
        val supportedAcronym = selectedClient.toAppSupportedAcronym()
        if (supportedAcronym == preSelectedClient.toAppSupportedAcronym()) {
            // client is already selected, just close the screen
            _sideEffects.trySend(SelectionSideEffect.CloseSelection)
            return
        }
        viewModelScope.launch {
            // The acronym is saved before configureShop runs. If configureShop returns Left, only
            // the loading flag is cleared and the new acronym stays stored.
            appPreferences.selectedShopAcronym.setAndCommit(supportedAcronym)
            configureShop.run(Unit).onRight {
                _uiState.value = uiState.value.copy(isLoading = false)
                setNewClient(supportedAcronym)
                _sideEffects.trySend(SelectionSideEffect.GoToSplash)
            }.onLeft {
                _uiState.value = uiState.value.copy(isLoading = false)
            }
        }
    }

    /**
     * Handles the dialog confirmation. Example: with one language, the acronym and that language
     * are saved directly. With two languages, or with no metadata for the acronym (an empty list),
     * the flow goes to language selection instead.
     */
    private fun setClientOrGoToLanguage() {
        val supportedAcronym = selectedClient.toAppSupportedAcronym()

        _uiState.value = uiState.value.copy(buttonState = SelectionButtonState.DoneState, isLoading = true)
        viewModelScope.launch {
            with(
                dsClientMetadata.find { metadata -> metadata.acronym == supportedAcronym.acronym }?.allLanguages
                    ?: emptyList(),
            ) {
                when {
                    hasOnlyOneLanguage() -> {
                        appPreferences.selectedShopAcronym.setAndCommit(supportedAcronym)
                        // setLanguage starts its own coroutine, so its write and its
                        // UpdateLanguage effect are not awaited before the shop check below.
                        setLanguage(supportedAcronym, this.first())
                        // If the shop did not change, this returns before configureShop and leaves
                        // isLoading true.
                        if (supportedAcronym == preSelectedClient.toAppSupportedAcronym()) return@launch

                        configureShop.run(Unit).onRight {
                            setNewClient(supportedAcronym)
                            _uiState.value = uiState.value.copy(isLoading = false)
                        }.onLeft {
                            _uiState.value = uiState.value.copy(isLoading = false)
                        }
                    }

                    else -> {
                        // Nothing is saved on this path; the language screen takes over from here.
                        _uiState.value = uiState.value.copy(buttonState = SelectionButtonState.DoneState, isLoading = false)
                        _sideEffects.trySend(SelectionSideEffect.GoToLanguage)
                    }
                }
            }
        }
    }

    private fun setInitialUiState(currentAcronym: Acronym) {
        with(
            dsClientMetadata.find { metadata -> metadata.acronym == currentAcronym }?.allLanguages
                ?: emptyList(),
        ) {
            when {
                // Only two or more languages give Next. One language, or a missing metadata entry,
                // gives Done.
                size > 1 -> {
                    // selectedClient still equals preSelectedClient here, because the init block
                    // runs before any intent.
                    _uiState.value = SelectionUiState(buttonState = SelectionButtonState.NextState, isLoading = false, selectedClient = selectedClient)
                }

                else -> {
                    _uiState.value = SelectionUiState(buttonState = SelectionButtonState.DoneState, isLoading = false, selectedClient = selectedClient)
                }
            }
        }
    }

    private fun List<Language>.hasOnlyOneLanguage() = size == 1

    private fun setLanguage(appSupportedAcronym: AppSupportedAcronym, language: Language) {
        viewModelScope.launch {
            appPreferences.selectedShopLanguage.setAndCommit(language)
            _sideEffects.trySend(SelectionSideEffect.UpdateLanguage(appSupportedAcronym, language))
        }
    }

    private fun setStickyButtonText(client: Client) {
        with(
            dsClientMetadata.find { metadata -> metadata.acronym == client.acronym }?.allLanguages
                ?: emptyList(),
        ) {
            // Follows the same rule as setInitialUiState: more than one language means Next,
            // otherwise Done.
            val buttonState = when {
                size > 1 -> SelectionButtonState.NextState
                else -> SelectionButtonState.DoneState
            }
            // Builds a new state instead of copying the current one, so a running loading
            // indicator is cleared here.
            _uiState.value = SelectionUiState(
                buttonState = buttonState,
                isLoading = false,
                selectedClient = selectedClient,
            )
        }
    }

    /**
     * This is the only public entry point for UI actions. ShowClientSwitchDialog only forwards a
     * side effect and changes no state.
     */
    fun onIntent(clientIntent: ClientSelectionIntent) {
        when (clientIntent) {
            is ClientSelectionIntent.ClientItemSelected -> onClientItemSelected(clientIntent.client)
            ClientSelectionIntent.ClientSelectedConfirmed -> setClientAndNavigate()
            ClientSelectionIntent.ShowClientSwitchDialog -> _sideEffects.trySend(SelectionSideEffect.ShowClientSwitchDialog)
            ClientSelectionIntent.ClientDialogConfirmed -> setClientOrGoToLanguage()
        }
    }

    private suspend fun setNewClient(newClient: AppSupportedAcronym) {
        // Called after the acronym was already saved, so the compare is against the shop that was
        // stored when this screen opened.
        if (preSelectedClient.toAppSupportedAcronym() != newClient) {
            tracking.trackEvent { TrackingEvent.ClientSwitchConfirmed(newClient.acronym.name) }
            tracking.updateProperty(TrackingProperty.ShopAcronym(newClient.acronym.name))
            crashTracking.setUserCustomKey(CustomKey.ShopAcronym.value to newClient.acronym.name)
            // Flags the country setup as not completed when the shop changes.
            // countrySetupCompleted is committed, but onboardingCompleted is only set.
            appPreferences.countrySetupCompleted.setAndCommit(false)
            appPreferences.onboardingCompleted.set(false)
        }
    }
}

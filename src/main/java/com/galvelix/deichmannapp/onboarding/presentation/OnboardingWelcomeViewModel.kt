/*
 * Decides which selection screen the onboarding welcome flow should show and publishes that
 * decision. On construction it reads the stored shop acronym. If one exists, it builds a Success
 * state from it. Otherwise it runs the shop preselection and maintenance checks and then stores
 * default choices, sets a Success state, asks for a selection screen, or reports an Error. Results
 * go out through selectionState, and language updates are emitted on eventChannel. Base store
 * selection is handled separately: it writes the preference and reports the store to tracking and
 * crash reporting.
 */
package com.galvelix.deichmannapp.onboarding.presentation

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.core.getLanguageResourceByCode
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.di.CountriesInCompany
import com.galvelix.deichmannapp.di.SupportedClients
import com.galvelix.deichmannapp.maintenance.domain.IsInMaintenance
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.toAppSupportedCountry
import com.galvelix.deichmannapp.onboarding.domain.OnboardingEvent
import com.galvelix.deichmannapp.onboarding.domain.PreselectShop
import com.galvelix.deichmannapp.onboarding.domain.PreselectionState
import com.galvelix.deichmannapp.onboarding.domain.SelectionScreenType
import com.galvelix.deichmannapp.onboarding.domain.SelectionState
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.CustomKey
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.tracking.model.TrackingProperty
import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.sdk.models.DSClientMetadata
import arrow.core.Either
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OnboardingWelcomeViewModel(
    val appPreferences: AppPreferences,
    private val tracking: Tracking,
    private val crashTracking: CrashTracking,
    @SupportedClients val clients: List<Client>,
    @CountriesInCompany private val dsClientMetadata: List<DSClientMetadata>,
    private val preselectShop: PreselectShop,
    private val isInMaintenance: IsInMaintenance,
) : BaseViewModel() {
    private val _selectionState = MutableStateFlow<SelectionState>(SelectionState.Initial)
    val selectionState: StateFlow<SelectionState> = _selectionState
    /**
     * This flow has no replay, so an UpdateLanguage emitted before anything collects it is not
     * delivered to later collectors.
     */
    val eventChannel = MutableSharedFlow<OnboardingEvent>()

    init {
        checkForSelection()
    }

    private fun checkForSelection() {
        val selectedClient =
            appPreferences.selectedShopAcronym.get()?.toAppSupportedCountry()

        if (selectedClient != null) {
            setSelectionUi(selectedClient)

        } else {
            viewModelScope.launch {
                val preselectResult = preselectShop.run(Unit)

                // A failed maintenance check (Left) counts as not under maintenance, so the normal
                // preselection path runs.
                val isUnderMaintenance =
                    when (val isInMaintenanceResult = isInMaintenance.run(Unit)) {
                        is Either.Right -> {
                            isInMaintenanceResult.value
                        }

                        is Either.Left -> {
                            false
                        }
                    }

                // During maintenance no selection screen is shown, so defaults are stored instead
                if (isUnderMaintenance) {
                    initializePreferencesForMaintenance(preselectResult)
                } else {
                    // Success skips the picker and shows the preselected client, while Manual
                    // opens the picker named by its screen type. A failed preselection becomes an
                    // Error state holding a generic Unhandled failure.
                    preselectResult.map { preselected ->
                        when (preselected) {
                            is PreselectionState.Success -> setSelectionUi(preselected.client)
                            is PreselectionState.Manual -> {
                                openSelectionScreen(preselected.selectionScreenType)
                            }
                        }
                        Unit
                    }.onLeft {
                        _selectionState.update {
                            SelectionState.Error(Failure.Unhandled(Throwable()))
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores a client acronym and a language only when no acronym is stored yet. The client is the
     * preselected one on Success. On a preselection failure or a Manual result it is the first
     * supported client, and first() throws if that list is empty.
     */
    private fun initializePreferencesForMaintenance(preselectResult: Either<Failure, PreselectionState>) {
        if (appPreferences.selectedShopAcronym.get() != null) {
            return
        }

        val selectedClient = preselectResult.fold(
            ifLeft = {
                val defaultClient = clients.first()
                defaultClient
            },
            ifRight = { preselectionState ->
                when (preselectionState) {
                    is PreselectionState.Success -> preselectionState.client
                    is PreselectionState.Manual -> clients.first()
                }
            }
        )

        // Nothing is stored unless the chosen client has matching metadata. The acronym is then
        // looked up in AppSupportedAcronym by enum name, and null is stored if no entry matches.
        val clientMetadata = dsClientMetadata.find { it.acronym == selectedClient.acronym }
        clientMetadata?.let { metadata ->
            appPreferences.selectedShopAcronym.set(
                AppSupportedAcronym.entries.firstOrNull { it.acronym.name == metadata.acronym.name }
            )
        }

        // The client's first listed language becomes the stored default. If there is no metadata
        // or the language list is empty, the language preference stays unchanged.
        val defaultLanguage = clientMetadata?.allLanguages?.firstOrNull()
        defaultLanguage?.let {
            appPreferences.selectedShopLanguage.set(it)
        }
    }

    /**
     * Both and ClientOnly start at client selection; only LanguageOnly goes straight to language
     * selection.
     */
    private fun openSelectionScreen(selectionScreenType: SelectionScreenType) {
        when (selectionScreenType) {
            SelectionScreenType.Both, SelectionScreenType.ClientOnly -> {
                _selectionState.update {
                    SelectionState.OpenClientSelection
                }
            }
            SelectionScreenType.LanguageOnly -> {
                _selectionState.update {
                    SelectionState.OpenLanguageSelection
                }
            }
        }
    }

    /**
     * Sets a Success state for a known client and picks the screen type from the number of clients
     * and the number of languages for that client. More than one of each gives Both. Several
     * clients with at most one language give ClientOnly. One client with several languages gives
     * LanguageOnly. One of each falls back to ClientOnly. For example, three clients plus a client
     * whose metadata lists one language yields ClientOnly. A client without metadata counts as
     * having zero languages.
     */
    private fun setSelectionUi(
        selectedClient: Client
    ) {
        val clientMetadata = dsClientMetadata.find { client ->
            client.acronym == selectedClient.acronym
        }
        val availableLanguages =
            clientMetadata?.allLanguages ?: emptyList()
        val selectedLanguage = appPreferences.selectedShopLanguage.get()

        // The stored language, if there is one, is emitted together with the client inside a
        // coroutine because emit suspends. With no stored language no event is sent, but the state
        // below still resolves the language from a null code.
        viewModelScope.launch {
            selectedLanguage?.let { language ->
                eventChannel.emit(
                    OnboardingEvent.UpdateLanguage(
                        language = language,
                        client = selectedClient,
                    )
                )
            }
        }

        if (clients.size > 1) {
            if (availableLanguages.size > 1) {
                _selectionState.update {
                    SelectionState.Success(
                        client = selectedClient,
                        language = getLanguageResourceByCode(
                            selectedLanguage?.code
                        ),
                        selectionScreenType = SelectionScreenType.Both
                    )
                }
            } else {
                _selectionState.update {
                    SelectionState.Success(
                        client = selectedClient,
                        language = getLanguageResourceByCode(
                            selectedLanguage?.code
                        ),
                        selectionScreenType = SelectionScreenType.ClientOnly
                    )
                }
            }
        } else {
            if (availableLanguages.size > 1) {
                _selectionState.update {
                    SelectionState.Success(
                        client = selectedClient,
                        language = getLanguageResourceByCode(
                            selectedLanguage?.code
                        ),
                        selectionScreenType = SelectionScreenType.LanguageOnly
                    )
                }
            } else {
                _selectionState.update {
                    SelectionState.Success(
                        client = selectedClient,
                        language = getLanguageResourceByCode(
                            selectedLanguage?.code
                        ),
                        selectionScreenType = SelectionScreenType.ClientOnly
                    )
                }
            }
        }
    }

    /**
     * Exposes the stored base store as LiveData that follows the preference's flow while it is
     * observed.
     */
    fun getSelectedBaseStore() = appPreferences.baseStore.asFlow().asLiveData()

    /**
     * Saves the choice first, then sets the tracking property, logs a selection event and tags
     * crash reports with the store name, so all three report the same store.
     */
    fun onBaseStoreSelected(baseStore: BaseStore) {
        appPreferences.baseStore.set(baseStore)
        tracking.updateProperty(TrackingProperty.UserBaseStore(baseStore))
        tracking.trackEvent(TrackingEvent.BaseStoreEvent(baseStore))
        crashTracking.setUserCustomKey(
            CustomKey.UserBaseStore.value to baseStore.name
        )
    }
}

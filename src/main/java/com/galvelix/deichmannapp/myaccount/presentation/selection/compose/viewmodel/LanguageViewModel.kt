/*
 * Backs a language-picking screen. It reads the stored shop and language at construction and keeps
 * the pending client and language code in private fields that intents change. It exposes a
 * StateFlow of SelectionUiState and a one-shot side-effect flow. Applying a choice first tracks
 * the change. It then looks the code up in the injected client metadata, pushes the language to
 * the SDK, stores it, clears language-specific shop data and emits UpdateLanguage. Construction
 * throws when no shop acronym is stored.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel

import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.di.CountriesInCompany
import com.galvelix.deichmannapp.di.SupportedClients
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.SelectionUiState
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.intents.LanguageSelectionIntent
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.intents.SelectionSideEffect
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.SelectionButtonState
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.toAppSupportedAcronym
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.toAppSupportedCountry
import com.galvelix.deichmannapp.startup.domain.ConfigureShop
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.CustomKey
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.tracking.model.TrackingProperty
import com.galvelix.library.core.enums.Language
import com.galvelix.sdk.GalvelixSDK
import com.galvelix.sdk.models.DSClientMetadata
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LanguageViewModel(
    private val appPreferences: AppPreferences,
    private val tracking: Tracking,
    private val crashTracking: CrashTracking,
    private val configureShop: ConfigureShop,
    @SupportedClients val clients: List<@JvmSuppressWildcards Client>,
    @CountriesInCompany private val dsClientMetadata: List<@JvmSuppressWildcards DSClientMetadata>,
    private val galvelixSDK: GalvelixSDK,
) : BaseViewModel() {

    /**
     * The initial value reads the stored shop through the currentClient getter, which works here
     * because the getter has no backing field; init then replaces this value with one built from
     * the same stored acronym.
     */
    private val _uiState: MutableStateFlow<SelectionUiState> = MutableStateFlow(
        value = SelectionUiState(
            buttonState = SelectionButtonState.DoneState,
            isLoading = false,
            selectedClient = currentClient
        )
    )
    val uiState: StateFlow<SelectionUiState> = _uiState

    /**
     * Buffering lets trySend succeed with no collector attached, and receiveAsFlow hands each
     * effect to a single collector once, so effects are not replayed to a new subscriber.
     */
    private val _sideEffects = Channel<SelectionSideEffect>(capacity = Channel.BUFFERED)
    val sideEffects = _sideEffects.receiveAsFlow()

    private var preSelectedClient: Client
    private var selectedClient: Client
    private var selectedLanguage: String

    /**
     * Reads preferences on every access and throws IllegalStateException when no shop acronym is
     * stored.
     */
    private val currentClient: Client
        get() {
            val selectedAcronym = appPreferences.selectedShopAcronym.get()
                ?: throw IllegalStateException("User needs to have selected shop already when on this screen!")
            return selectedAcronym.toAppSupportedCountry()
        }

    init {
        val selectedAcronym = appPreferences.selectedShopAcronym.get()
            ?: throw IllegalStateException("User needs to have selected shop already when on this screen!")

        val selectedShop = selectedAcronym.toAppSupportedCountry()

        // A stored language wins; otherwise the shop's default languageCode is looked up in the
        // metadata, and if that also misses, the field below is set to an empty code.
        val selectedLanguage = appPreferences.selectedShopLanguage.get()
            ?: getLanguageByCode(selectedShop.languageCode, selectedShop)

        preSelectedClient = selectedShop
        this.selectedClient = preSelectedClient
        this.selectedLanguage = selectedLanguage?.code.orEmpty()

        _uiState.value = SelectionUiState(
            buttonState = SelectionButtonState.DoneState,
            isLoading = false,
            selectedClient = this.selectedClient,
        )
    }

    /**
     * UpdateClient only changes the pending client and leaves uiState untouched; LanguageSelected
     * and UpdateLanguages both apply the pending choice the same way.
     */
    fun onIntent(languageIntent: LanguageSelectionIntent) {
        when (languageIntent) {
            is LanguageSelectionIntent.UpdateClient -> selectedClient = languageIntent.client
            LanguageSelectionIntent.LanguageSelected -> onLanguageSwitchConfirmed()
            LanguageSelectionIntent.UpdateLanguages -> onLanguageSwitchConfirmed()
            is LanguageSelectionIntent.LanguageItemSelected -> onLanguageItemSelected(languageIntent.language)
        }
    }

    /**
     * Takes the first metadata entry whose acronym equals the client's, then the first of its
     * languages whose code matches; a client missing from dsClientMetadata yields null for any
     * code.
     */
    private fun getLanguageByCode(selectedLanguageCode: String, currentClient: Client): Language? {
        val currentMetadata = dsClientMetadata.firstOrNull { it.acronym == currentClient.acronym }
        return (currentMetadata?.allLanguages ?: emptyList()).firstOrNull { it.code == selectedLanguageCode }
    }

    private fun onLanguageItemSelected(language: Language?) {
        // A null selection is ignored and keeps the previous code.
        if (language == null) return
        selectedLanguage = language.code
        // Resets the button to DoneState and clears isLoading, whatever they were before.
        _uiState.update {
            it.copy(
                buttonState = SelectionButtonState.DoneState,
                isLoading = false
            )
        }
    }

    private fun onLanguageSwitchConfirmed() {
        viewModelScope.launch {
            val oldLanguage = appPreferences.selectedShopLanguage.get()
            val newLanguageCode = selectedLanguage

            // Loading is set before the lookup, and an early return below resets it.
            _uiState.value = uiState.value.copy(isLoading = true)

            // A missing stored language always counts as a change. Tracking runs before the
            // lookup, so it fires even when the lookup below fails and nothing is applied.
            if (oldLanguage?.name != newLanguageCode) {
                tracking.trackEvent {
                    TrackingEvent.LanguageSwitchConfirmed(
                        newLanguageCode
                    )
                }
                tracking.updateProperty(TrackingProperty.Language(newLanguageCode))
                crashTracking.setUserCustomKey(CustomKey.Language.value to newLanguageCode)
            }
            // The lookup uses the pending client, not the stored one, so after UpdateClient the
            // code must exist in the new client's language list.
            val newLanguage = getLanguageByCode(newLanguageCode, selectedClient) ?: run {
                _uiState.value = uiState.value.copy(isLoading = false)
                return@launch
            }

            // The side effect goes out only after the SDK, the stored preference and the cleared
            // shop data all reflect the new language; trySend drops it rather than suspending if
            // the buffer is full.
            galvelixSDK.setLanguage(newLanguage)
            appPreferences.selectedShopLanguage.set(newLanguage)
            configureShop.clearLanguageSpecificData()
            _sideEffects.trySend(
                SelectionSideEffect.UpdateLanguage(
                    selectedClient.toAppSupportedAcronym(),
                    newLanguage
                )
            )
        }
    }
}

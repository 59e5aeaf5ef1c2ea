/*
 * Backs the onboarding language picker. getLanguages fills the state from the stored shop's
 * metadata and preselects a language. onItemSelected records the user's pick in the same
 * StateFlow. onLanguageSwitchConfirmed turns the picked display string back into a Language,
 * applies and stores it, and emits one-time events for the screen. getLanguages has to run before
 * confirmation, because the reverse lookup only searches the allLanguages list that it fills.
 */
package com.galvelix.deichmannapp.onboarding.presentation.selection

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.core.getLanguageStringByCode
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.di.CountriesInCompany
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.SelectorListItem
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.toAppSupportedCountry
import com.galvelix.deichmannapp.startup.domain.ConfigureShop
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.CustomKey
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.tracking.model.TrackingProperty
import com.galvelix.library.core.enums.Language
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.sdk.GalvelixSDK
import com.galvelix.sdk.models.DSClientMetadata
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * dsClientMetadata holds one entry per client; getLanguages picks the entry whose acronym matches
 * the stored shop. Route emitting is delegated to a RouterRouteEmitter instance.
 */
class LanguageSelectorViewModel(
    private val appPreferences: AppPreferences,
    private val tracking: Tracking,
    private val crashTracking: CrashTracking,
    @CountriesInCompany private val dsClientMetadata: List<DSClientMetadata>,
    private val galvelixSDK: GalvelixSDK,
    private val configureShop: ConfigureShop
) : BaseViewModel(), RouteEmitter by RouterRouteEmitter() {

    /**
     * Empty lists and empty strings until getLanguages runs; selectedLanguage is therefore ""
     * rather than null at start.
     */
    private val _languageUiState = MutableStateFlow(
        LanguageSelectorUiState(
            languages = emptyList(),
            userSelectedLanguage = "",
            appSelectedLanguage = "",
            allLanguages = emptyList()
        )
    )
    val languageUiState: StateFlow<LanguageSelectorUiState> = _languageUiState

    /**
     * With no replay, events emitted while nothing collects are lost. The 64-slot buffer lets
     * tryEmit succeed without suspending while a slow collector catches up.
     */
    private val _events = MutableSharedFlow<OneTimeEvent<LanguageSelectorUiEvent>>(
        extraBufferCapacity = 64
    )
    val events: SharedFlow<OneTimeEvent<LanguageSelectorUiEvent>> = _events.asSharedFlow()

    /**
     * tryEmit never suspends; if the buffer is full it returns false and this event is dropped.
     */
    private fun dispatchEvent(event: LanguageSelectorUiEvent) {
        _events.tryEmit(OneTimeEvent(event))
    }

    /**
     * Reverse of the mapping getLanguages applies, matching on the localized string. It returns
     * null when allLanguages is empty or no code maps to that exact string.
     */
    private fun getLanguageByName(languageName: String, context: Context): Language? {
        return languageUiState.value.allLanguages.firstOrNull { language ->
            getLanguageStringByCode(language.code, context) == languageName
        }
    }

    /**
     * A stored language wins over the shop's default language code. Either way only the localized
     * display string is kept, in userSelectedLanguage.
     */
    private fun preselectLanguage(client: AppSupportedAcronym, context: Context) {
        val persistedLanguage = appPreferences.selectedShopLanguage.get()
        when {
            persistedLanguage != null -> {
                _languageUiState.value = _languageUiState.value
                    .copy(
                        userSelectedLanguage = getLanguageStringByCode(persistedLanguage.code, context)
                    )
            }

            else -> {
                val preselectedLanguage = client.toAppSupportedCountry().languageCode
                _languageUiState.value = _languageUiState.value.copy(
                    userSelectedLanguage = getLanguageStringByCode(
                        preselectedLanguage,
                        context
                    )
                )
            }
        }
    }

    fun getLanguages(context: Context) {
        // Without a stored shop acronym the state is left untouched.
        val selectedClient = appPreferences.selectedShopAcronym.get() ?: return
        // No matching client gives an empty list and no rows.
        val clientMetadata = dsClientMetadata.firstOrNull { it.acronym == selectedClient.acronym }
        val clientLanguages = clientMetadata?.allLanguages ?: emptyList()
        val languages = clientLanguages.map { language ->
            getLanguageStringByCode(language.code, context) ?: language.name
        }
        preselectLanguage(selectedClient, context)

        _languageUiState.value = _languageUiState.value.copy(
            languages = languages,
            allLanguages = clientLanguages
        )
    }

    fun onItemSelected(selectorListItem: SelectorListItem) {
        // Tapping the already selected row does nothing and raises no NewLanguageSelected event.
        if (selectorListItem.name == _languageUiState.value.selectedLanguage) return
        _languageUiState.update {
            it.copy(
                userSelectedLanguage = selectorListItem.name
            )
        }
        dispatchEvent(LanguageSelectorUiEvent.NewLanguageSelected)
    }

    /**
     * Steps run in order inside one coroutine: show loading, apply the language, report a change,
     * signal completion.
     */
    fun onLanguageSwitchConfirmed(context: Context) {
        viewModelScope.launch {
            // emit, unlike dispatchEvent, waits for buffer space instead of dropping the loading
            // event.
            _events.emit(OneTimeEvent(LanguageSelectorUiEvent.ShowLoading))

            val storedLanguage = appPreferences.selectedShopLanguage.get()
            // Throws inside the coroutine only if both userSelectedLanguage and
            // appSelectedLanguage are null.
            val selectedLanguage = requireNotNull(languageUiState.value.selectedLanguage)
            val selectedLanguageObj = getLanguageByName(selectedLanguage, context)
            // When the lookup fails, SDK, preferences and cached shop data stay unchanged.
            if (selectedLanguageObj != null) {
                galvelixSDK.setLanguage(selectedLanguageObj)
                appPreferences.selectedShopLanguage.set(selectedLanguageObj)
                configureShop.clearLanguageSpecificData()
            }
            // Compares the stored language's display string, named as getLanguages names the rows,
            // with the one chosen in the list, so re-confirming it is not reported as a change.
            val wasNewLanguageSelected =
                storedLanguage?.let { getLanguageStringByCode(it.code, context) ?: it.name } != selectedLanguage

            // Only track if there was a change
            if (wasNewLanguageSelected) {
                tracking.trackEvent { TrackingEvent.LanguageSwitchConfirmed(selectedLanguage) }
                tracking.updateProperty(TrackingProperty.Language(selectedLanguage))
                crashTracking.setUserCustomKey(CustomKey.Language.value to selectedLanguage)
            }

            dispatchEvent(
                LanguageSelectorUiEvent.LanguageSelectionCompleted(
                    wasNewLanguageSelected = wasNewLanguageSelected,
                    language = selectedLanguage,
                    selectedAppSupportedAcronym = appPreferences.selectedShopAcronym.get(),
                    selectedLanguage = appPreferences.selectedShopLanguage.get()
                )
            )
        }
    }

    data class LanguageSelectorUiState(
        val languages: List<String>,
        val userSelectedLanguage: String?,
        val appSelectedLanguage: String?,
        val allLanguages: List<Language>
    ) {
        /**
         * Computed once per instance, so each copy recalculates it. As a body property it is not
         * part of equals.
         */
        val selectedLanguage: String? = userSelectedLanguage ?: appSelectedLanguage
        fun languageUiModels(): List<SelectorListItem> = buildLanguageUiModels(
            languages = languages,
            selectedLanguage = selectedLanguage
        )
    }

    sealed interface LanguageSelectorUiEvent {
        data object NewLanguageSelected : LanguageSelectorUiEvent
        data object ShowLoading : LanguageSelectorUiEvent
        data class LanguageSelectionCompleted(
            val wasNewLanguageSelected: Boolean,
            val language: String,
            val selectedAppSupportedAcronym: AppSupportedAcronym?,
            val selectedLanguage: Language?
        ) : LanguageSelectorUiEvent
    }

    companion object {
        /**
         * A null name becomes an empty row label; language rows never carry a client.
         */
        private fun toLanguageListItem(
            isSelected: Boolean,
            language: String?
        ): SelectorListItem {
            return SelectorListItem(
                name = language ?: "",
                isSelected = isSelected,
                client = null
            )
        }

        /**
         * A row is marked selected when its string equals selectedLanguage exactly. A null
         * selection marks no row, and duplicate strings would all be marked.
         */
        fun buildLanguageUiModels(
            languages: List<String>,
            selectedLanguage: String?
        ): List<SelectorListItem> {
            return languages.map { language ->
                toLanguageListItem(
                    isSelected = language == selectedLanguage,
                    language = language
                )
            }
        }
    }
}

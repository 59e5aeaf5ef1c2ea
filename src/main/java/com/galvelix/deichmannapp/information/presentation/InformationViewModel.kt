/*
 * Exposes one legal page request as a read-only state flow: loadLegalPage sets Loading, then in
 * viewModelScope reads the selected shop acronym and language and ends in Error or Content. init
 * runs the first load, and each later call, such as the screen's retry, repeats the whole
 * sequence.
 */
package com.galvelix.deichmannapp.information.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.myaccount.domain.GetLegalPage
import com.galvelix.deichmannapp.myaccount.domain.LegalPage
import com.galvelix.occ.bridge.android.core.exception.Failure
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Loads the legal page named by the screen's arguments for the selected shop and language. Without
 * a selected shop or language there is nothing to load: the screen shows the failure.
 */
class InformationViewModel(
    router: Router,
    private val appPreferences: AppPreferences,
    private val getLegalPage: GetLegalPage,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(), RouteEmitter by RouterRouteEmitter(router) {

    /**
     * Read once; every reload requests the same legalPageType.
     */
    private val args = InformationFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _state = MutableStateFlow<InformationState>(InformationState.Loading)
    val state: StateFlow<InformationState> = _state.asStateFlow()

    init {
        loadLegalPage()
    }

    fun loadLegalPage() {
        // Set before launch, so the state is already Loading when this call returns.
        _state.value = InformationState.Loading
        viewModelScope.launch {
            val acronym = appPreferences.selectedShopAcronym.get()
            val language = appPreferences.selectedShopLanguage.get()
            // Either value missing skips the request; e.g. an acronym with no language still
            // yields a Configuration failure.
            _state.value = if (acronym == null || language == null) {
                InformationState.Error(Failure.Configuration(IllegalStateException("No shop selected")))
            } else {
                // Right becomes Content with the page; Left passes the request's own failure
                // unchanged into Error.
                when (val result = getLegalPage.run(args.legalPageType, acronym, language)) {
                    is Either.Right -> InformationState.Content(result.value)
                    is Either.Left -> InformationState.Error(result.value)
                }
            }
        }
    }
}

/**
 * Exactly three states, so a when over them needs no else branch.
 */
sealed class InformationState {
    object Loading : InformationState()
    data class Content(val legalPage: LegalPage) : InformationState()
    data class Error(val failure: Failure) : InformationState()
}

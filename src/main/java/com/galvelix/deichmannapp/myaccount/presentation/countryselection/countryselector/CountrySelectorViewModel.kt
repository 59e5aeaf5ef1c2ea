/*
 * Holds the country picker's screen state and turns the user's pick into the stored shop country.
 * The state flow combines every country, the stored country, a pending user pick and an estimated
 * country, and selectedCountry resolves which one is shown as chosen. Picking a different country
 * records it and emits NewCountrySelected; the screen then either aborts, which clears the pick,
 * or confirms, which writes the acronym to preferences, updates tracking if it changed, and emits
 * CountrySelectionCompleted.
 */
package com.galvelix.deichmannapp.myaccount.presentation.countryselection.countryselector

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.di.EstimatedCountry
import com.galvelix.deichmannapp.myaccount.presentation.countryselection.model.Country
import com.galvelix.deichmannapp.myaccount.presentation.countryselection.model.CountryListItem
import com.galvelix.deichmannapp.myaccount.presentation.countryselection.model.toAppSupportedAcronym
import com.galvelix.deichmannapp.myaccount.presentation.countryselection.model.toAppSupportedCountry
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.CustomKey
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.tracking.model.TrackingProperty
import com.galvelix.occ.bridge.android.core.OneTimeEvent

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CountrySelectorViewModel(
  private val appPreferences: AppPreferences,
  @EstimatedCountry private val estimatedCountry: Country?,
  private val tracking: Tracking,
  private val crashTracking: CrashTracking,
) : BaseViewModel(), RouteEmitter by RouterRouteEmitter() {

  /**
   * The stored acronym is read once, at construction. With userSelectedCountry starting as null,
   * selectedCountry first shows the stored country and falls back to the estimated one.
   */
  private val _uiState: MutableStateFlow<CountrySelectorUiState> =
    MutableStateFlow(
      CountrySelectorUiState(
        Country.values().toList(),
        appPreferences.selectedShopAcronym.get()?.toAppSupportedCountry(),
        null,
        estimatedCountry,
      )
    )

  val uiState: StateFlow<CountrySelectorUiState> = _uiState

  /**
   * tryEmit in dispatchEvent never suspends. The buffer lets up to 64 events wait for a slow
   * collector, and because the result of tryEmit is ignored, an event that does not fit is
   * dropped.
   */
  private val _events = MutableSharedFlow<OneTimeEvent<CountrySelectorUiEvent>>(extraBufferCapacity = 64)
  val events = _events.asSharedFlow()

  private fun dispatchEvent(event: CountrySelectorUiEvent) {
    _events.tryEmit(OneTimeEvent(event))
  }

  fun onCountrySelected(countryListItem: CountryListItem) {
    // The pick is compared with the resolved selectedCountry. If the stored country is shown and
    // the user taps it again, nothing changes and no event is emitted.
    if (countryListItem.country == _uiState.value.selectedCountry) return
    _uiState.update { it.copy(userSelectedCountry = countryListItem.country) }
    dispatchEvent(CountrySelectorUiEvent.NewCountrySelected)
  }

  fun onCountrySwitchAborted() {
    // Clearing the pick makes selectedCountry fall back to the stored country, or to the estimated
    // one.
    _uiState.update { it.copy(userSelectedCountry = null) }
  }

  fun onCountrySwitchConfirmed() {
    viewModelScope.launch {
      // The old value is read before the set below, so it still holds the previous acronym.
      val old = appPreferences.selectedShopAcronym.get()
      // This throws if the pick, the stored country and the estimated country are all null. With
      // no pick, confirming stores whichever fallback is shown.
      val new = requireNotNull(uiState.value.selectedCountry).toAppSupportedAcronym().apply {
        appPreferences.selectedShopAcronym.set(this)
      }

      val wasNewCountrySelected = (old != new)
      if (wasNewCountrySelected) {
        tracking.trackEvent { TrackingEvent.ClientSwitchConfirmed(new.acronym.name) }
        tracking.updateProperty(TrackingProperty.ShopAcronym(new.acronym.name))
        crashTracking.setUserCustomKey(CustomKey.ShopAcronym.value to new.acronym.name)
      }

      // This is emitted even when the country is unchanged; the flag tells the collector which
      // case happened.
      dispatchEvent(CountrySelectorUiEvent.CountrySelectionCompleted(wasNewCountrySelected, new.acronym.name))
    }
  }

  data class CountrySelectorUiState(
    val countries: List<Country>,
    val appSelectedCountry: Country?,
    val userSelectedCountry: Country?,
    val estimatedCountry: Country?,
  ) {
    // The user's pick wins over the app's stored country, which wins over the estimated one.
    val selectedCountry = if (userSelectedCountry == null) appSelectedCountry ?: estimatedCountry else userSelectedCountry

    fun countryUiModels(context: Context): List<CountryListItem> {
      return buildUiModels(countries, selectedCountry, context)
    }
  }

  sealed interface CountrySelectorUiEvent {
    object NewCountrySelected : CountrySelectorUiEvent
    data class CountrySelectionCompleted(val wasNewCountrySelected: Boolean, val countryName: String) :
      CountrySelectorUiEvent
  }

  companion object {
    /**
     * Country is an enum, so sortedBy orders the items by declaration order, not by their
     * localized names. At most one item is marked selected.
     */
    fun buildUiModels(countries: List<Country>, selectedCountry: Country?, context: Context): List<CountryListItem> {
      return countries
        .map { country ->
          val isSelected = country == selectedCountry
          country.toCountryListItem(isSelected, context)
        }
        .sortedBy { countryListItem -> countryListItem.country }
    }

    private fun Country.toCountryListItem(isSelected: Boolean, context: Context): CountryListItem {
      return CountryListItem(
        context.getString(this.nameResId),
        isSelected,
        this,
      )
    }
  }
}

/*
 * Supplies the tab contents for the legal consent info screen as a SparseArray that maps header
 * title string resources to LegalPageType values for the selected shop. The array is rebuilt in
 * onActive, so it follows the shop preference each time an observer becomes active.
 */
package com.galvelix.deichmannapp.user.presentation

import android.util.SparseArray

import androidx.lifecycle.LiveData

import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.information.domain.LegalPageType

class RegistrationLegalConsentInfoViewModel(private val appPreferences: AppPreferences) : BaseViewModel() {

    /**
     * SparseArray keeps its keys sorted, so index order follows the numeric resource ids and not
     * the order of the put calls.
     */
    val tabsData: LiveData<SparseArray<LegalPageType>> =
        object : LiveData<SparseArray<LegalPageType>>() {
            override fun onActive() {
                value = SparseArray<LegalPageType>().apply {
                    // The stored acronym must be an AppSupportedAcronym, or the cast throws
                    // ClassCastException.
                    put(
                        R.string.agb_modal_header_title,
                        LegalPageType.getLegalTermsAndConditions(appPreferences.selectedShopAcronym.get() as AppSupportedAcronym)
                    )

                    put(
                        R.string.data_protection_modal_header_title,
                        LegalPageType.getDataPrivacy(appPreferences.selectedShopAcronym.get() as AppSupportedAcronym)
                    )
                }
            }
        }
}

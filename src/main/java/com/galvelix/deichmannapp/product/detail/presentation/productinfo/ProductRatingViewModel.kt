/*
 * Loads a product's rating once into a nullable StateFlow, which starts as null, and exposes the
 * configured ratings explanation text for the current language.
 */
package com.galvelix.deichmannapp.product.detail.presentation.productinfo

import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.domain.AppConfiguration
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider
import com.galvelix.deichmannapp.product.data.ProductStore
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.commerce.model.ProductRating
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ProductRatingViewModel(
    private val productStore: ProductStore,
    private val appConfiguration: AppConfiguration,
    private val localeProvider: LocaleProvider,
    ) : BaseViewModel() {
    private val _rating = MutableStateFlow<ProductRating?>(null)
    val rating: StateFlow<ProductRating?>
        get() = _rating

    fun getRating(colorVariantCode: ProductIdentifier.ColorVariantCode) {
        viewModelScope.launch {
            // Only the first stream emission is read, and a non-right result leaves the rating as
            // it was.
            productStore.getProductDetailsStream(colorVariantCode).first().onRight { product ->
                product.rating?.let {
                    // A product without a rating leaves any previously loaded rating in place.
                    _rating.value = it
                }
            }
        }
    }

    /**
     * It has no backing field, so each read resolves again with the current language string.
     */
    val ratingsExplanationText get() = appConfiguration.legalTextsConfiguration.ratingsExplanation
        .resolveForLanguage(localeProvider.getLanguageString())
}

/*
 * Builds the content of the product ranking info text screen. A fixed title resource is paired
 * with the ranking explanation taken from the app configuration, and the pair is offered as a
 * flow. The configuration is read when the flow is collected, not when the view model is created.
 */
package com.galvelix.deichmannapp.product.list.presentation.productrankinginfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.domain.AppConfiguration
import com.galvelix.deichmannapp.core.presentation.BaseViewModel

class ProductRankingInfoTextViewModel(private val appConfiguration: AppConfiguration) : BaseViewModel() {

    /**
     * This is a cold flow, so each collector runs the block again and gets exactly one value built
     * from the configuration as it is at that moment.
     */
    val state: Flow<ProductRankingInfoText> = flow {
        emit(
            ProductRankingInfoText(
                titleRes = R.string.products_ranking_explanation_title,
                // The configured text carries escaped line breaks; turn them into real ones.
                infoText = productListRankingExplanation.replace("\\n", "\n"),
            )
        )
    }

    /**
     * The getter has no backing field, so every access reads the configuration again.
     */
    private val productListRankingExplanation: String
        get() = appConfiguration.legalTextsConfiguration.productListRankingExplanation
}

package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

import com.galvelix.occ.bridge.android.core.exception.Failure

/**
 * Represents all possible failures related to product campaign list use cases.
 */
sealed class ProductListsFailure : Failure.FeatureFailure() {
    /** The given product recommendation element is not of a supported type. */
    data class RecommendationNotOfSupportedType(val recommendationCampaignName: String) : ProductListsFailure()
}

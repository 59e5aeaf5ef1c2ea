/*
 * Bundles the inputs for a product recommendations request.
 */
package com.galvelix.deichmannapp.store.domain.model

import com.galvelix.deichmannapp.weldevex.data.models.Page
import com.galvelix.deichmannapp.user.domain.model.BaseStore

/**
 * Both lists let one request carry several SKUs or campaign names.
 */
data class ProductRecommendationsRequest(
    val baseStore: BaseStore,
    val productSKU: List<String>,
    val campaignName: List<String>,
    val pageType: Page.PageType,
    val location: String
)

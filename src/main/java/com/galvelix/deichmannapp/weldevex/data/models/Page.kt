package com.galvelix.deichmannapp.weldevex.data.models

import kotlinx.serialization.Serializable

/**
 * The page a request is made for: its type, the data identifying it (e.g. SKUs of a product page),
 * the location name and the locale.
 */
@Serializable
data class Page(
    val type: PageType,
    val data: List<String> = emptyList(),
    val location: String? = null,
    val locale: String? = null,
) {
    /**
     * Page types as the API spells them.
     */
    enum class PageType { HOMEPAGE, CATEGORY, PRODUCT, CART, OTHER }
}

/**
 * Custom page attributes sent with campaign requests: the base store's category and the language.
 */
@Serializable
data class PageAttributes(
    val baseCategory: String? = null,
    val language: String? = null,
)

/**
 * Request options of a user choice.
 */
@Serializable
data class Options(
    val isImplicitPageview: Boolean? = false,
    val returnAnalyticsMetadata: Boolean? = false,
    val recommendationsOptions: RecommendationsOptions? = null,
)

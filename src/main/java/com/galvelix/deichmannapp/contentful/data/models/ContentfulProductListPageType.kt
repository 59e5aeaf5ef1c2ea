/*
 * Holds the type strings used for product list page content and resolves them like
 * ContentfulContentType.fromString, by exact match, returning null when the string is unknown.
 * Here a miss is logged as a warning, not an error.
 */
package com.galvelix.deichmannapp.contentful.data.models

import timber.log.Timber

enum class ContentfulProductListPageType(val textRepresentation: String) {
    ProductListPage("productListPage"),
    /**
     * sliderWrapper also appears in ContentfulContentType, so the same string resolves in either
     * enum.
     */
    SliderWrapper("sliderWrapper"),
    PromoHeader("promoHeader"),
    TextOnlyTeaser("textOnlyTeaser"),
    CategorySliderNavigation("categorySliderNavigation"),
    Entry("Entry"),
    Array("Array"),
    Asset("Asset"),
    ContentTypeDeclaration("ContentType"),
    DeletedAsset("DeletedAsset"),
    DeletedEntry("DeletedEntry"),
    Locale("Locale"),
    Space("Space"),
    Tag("Tag"),
    ;

    companion object {
        fun fromString(text: String): ContentfulProductListPageType? {
            return entries.find { it.textRepresentation == text }
                ?: run {
                    val exception = IllegalArgumentException("No ContentType defined for text representation: $text")
                    Timber.w(exception)
                    null
                }
        }
    }
}

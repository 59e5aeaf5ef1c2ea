/*
 * Lists the Contentful type strings the app recognises and looks one up by exact, case-sensitive
 * match on textRepresentation. An unknown string is logged as an error through Timber and yields
 * null rather than throwing, so callers must handle the null.
 */
package com.galvelix.deichmannapp.contentful.data.models

import timber.log.Timber

enum class ContentfulContentType(val textRepresentation: String) {
    ContentPage("contentPage"),
    BaseStore("baseStore"),
    MainBannerSale("mainBannerSale"),
    ProductCarousel("productCarousel"),
    CategoryCarousel("categoryCarousel"),
    ImageWithText("imageWithText"),
    SliderWrapper("sliderWrapper"),
    ImageWithLogo("imageWithLogo"),
    Image("image"),
    MiniTeaser("miniTeaser"),
    Spacer("spacer"),
    Paragraph("paragraph"),
    Leaflet("appLeaflet"),
    ColoredParagraph("coloredParagraph"),
    ProductHistoryCarousel("productHistoryCarousel"),
    AppEditorial("appEditorialParagraphImage"),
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
        fun fromString(text: String): ContentfulContentType? {
            return entries.find { it.textRepresentation == text }
                ?: run {
                    // The exception is created only so it can be logged with a stack trace; it is
                    // never thrown.
                    val exception = IllegalArgumentException("No ContentType defined for text representation: $text")
                    Timber.e(exception)
                    null
                }
        }
    }
}

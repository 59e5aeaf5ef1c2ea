/*
 * Holds a content page's promo header; id and displayedOn must always be passed, though
 * displayedOn may be null.
 */
package com.galvelix.deichmannapp.contentful.data.models.contentpage

data class PromoHeader(
    val id: String,
    val title: String? = null,
    val titleColor: String? = null,
    val imageData: ImageData? = null,
    val promotionDescription: CharSequence? = null,
    val displayedOn: List<String>?,
    val infoText: String? = null
) : ContentPageElement

/*
 * Describes one content-page image entry with its optional image data and link fields.
 */
package com.galvelix.deichmannapp.contentful.data.models.contentpage

/**
 * Only id and displayedOn must be given; every other field defaults to null.
 */
data class Image(
    val id: String,
    val imageData: ImageData? = null,
    val appLinkH6: String? = null,
    val appLinkScayle: String? = null,
    val deeplink: String? = null,
    val linkUrl: String? = null,
    val displayedOn: List<String>
) : ContentPageWrapper

/*
 * Models a content-page block pairing an image with text, brand logo, call to action, small print
 * and link targets.
 */
package com.galvelix.deichmannapp.contentful.data.models.contentpage

data class ImageWithText(
    val id: String,
    val displayedOn: List<String>,
    val title: String? = null,
    private val titleColor: String? = null,
    val subtitle: String? = null,
    val imageType: String,
    val imageData: ImageData? = null,
    private val promotionConditionsDescription: CharSequence? = null,
    val brandLogoData: ImageData? = null,
    val ctaText: String? = null,
    val appLinkH6: String? = null,
    val appLinkScayle: String? = null,
    val linkUrl: String? = null,
    val deeplink: String? = null,
    val infoText: String? = null
) : ContentPageWrapper {
    /**
     * Private constructor values re-exposed under other names; as body properties, they are left
     * out of equals and hashCode, which compare the private originals instead.
     */
    val primaryColor: String? = titleColor
    val smallPrint: CharSequence? = promotionConditionsDescription
}

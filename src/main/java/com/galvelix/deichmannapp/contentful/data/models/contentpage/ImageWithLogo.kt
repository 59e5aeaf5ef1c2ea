/*
 * Describes one content-page image block: a main image, an optional brand logo placed by
 * logoPosition (default MiddleCenter), a call to action and link targets.
 */
package com.galvelix.deichmannapp.contentful.data.models.contentpage

data class ImageWithLogo (
    val id: String,
    val title: String? = null,
    val brandLogoData: ImageData? = null,
    val altText: String? = null,
    val imageType: String,
    val cta: String? = null,
    val ctaColor: String? = null,
    val imageData: ImageData?,
    val displayedOn: List<String>,
    val resizing: String? = null,
    val appLinkH6: String? = null,
    val appLinkScayle: String? = null,
    val linkUrl: String? = null,
    val deeplink: String? = null,
    val logoPosition: LogoPosition = LogoPosition.MiddleCenter
): ContentPageWrapper {
    /**
     * Copied from altText and cta when built; as body properties they stay out of equals, hashCode
     * and copy's parameters.
     */
    val subtitle: String? = altText
    val ctaText: String? = cta
}

/*
 * Holds one sale banner's content as a content-page element, and also exposes its title color and
 * conditions text under second names.
 */
package com.galvelix.deichmannapp.contentful.data.models.contentpage

/**
 * Only id, imageBackgroundColor and displayedOn have no default, though imageBackgroundColor may
 * still be null.
 */
data class MainBannerSale(
    val id: String,
    val title: String? = null,
    val subtitle: String? = null,
    val promotionConditionsDescription: CharSequence? = null,
    val ctaText: String? = null,
    val titleColor: String? = null,
    val imageBackgroundColor: String?,
    val imageData: ImageData? = null,
    val displayedOn: List<String>,
    val brandLogoData: ImageData? = null,
    val ctaColor: String? = null,
    val promoLine1: String? = null,
    val promoLine1Color: String? = null,
    val promoLine2: String? = null,
    val promoLine2Color: String? = null,
    val promoLine3: String? = null,
    val promoLine3Color: String? = null,
    val appLinkH6: String? = null,
    val appLinkScayle: String? = null,
    val linkUrl: String? = null,
    val deeplink: String? = null,
    val infoText: String? = null
) : ContentPageElement {

    /**
     * Body properties stay out of equals, hashCode and toString, and copy() recomputes them from
     * the new constructor values.
     */
    val primaryColor: String? = titleColor
    val smallPrint: CharSequence? = promotionConditionsDescription
}

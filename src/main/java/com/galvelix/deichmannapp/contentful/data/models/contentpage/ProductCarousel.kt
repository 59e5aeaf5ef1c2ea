/*
 * Describes a carousel of the products listed in productIds.
 */
package com.galvelix.deichmannapp.contentful.data.models.contentpage

data class ProductCarousel(
    val id: String,
    val title: String?,
    private val teaserText: String?,
    val productIds: List<String>,
    val displayedOn: List<String>,
    val appLinkH6: String? = null,
    val appLinkScayle: String? = null
) : ContentPageElement {

    /**
     * Public read-only view of the private teaserText, set at construction.
     */
    val subtitle = this.teaserText

}

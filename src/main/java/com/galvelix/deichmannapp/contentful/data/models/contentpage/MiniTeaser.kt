/*
 * Holds one mini teaser: text, image settings and link targets; it implements ContentPageWrapper
 * rather than ContentPageElement.
 */
package com.galvelix.deichmannapp.contentful.data.models.contentpage

data class MiniTeaser(
    val id: String,
    val text: String? = null,

    val imageType: String,
    val resizing: String,
    val imageData: ImageData? = null,

    val appLinkH6: String? = null,
    val appLinkScayle: String? = null,
    val linkUrl: String? = null,
    val deeplink: String? = null,
    val backgroundColor: String? = null,
    val resolveValue: String? = null,

    val displayedOn: List<String>?,
) : ContentPageWrapper {

    /**
     * Copied from text at construction, so equals, hashCode and toString leave it out.
     */
    val title = this.text

}

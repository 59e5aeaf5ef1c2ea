/*
 * Groups nested content page wrappers into a single page element.
 */
package com.galvelix.deichmannapp.contentful.data.models.contentpage

data class SliderWrapper(
        val id: String,
        val title: String? = null,
        val displayedOn: List<String>,
        val teaserText: String? = null,
        val components: List<ContentPageWrapper>
) : ContentPageElement {
    /**
     * Set once from teaserText at construction; as a body property, it is left out of equals,
     * hashCode and toString.
     */
    val subtitle: String? = teaserText
}

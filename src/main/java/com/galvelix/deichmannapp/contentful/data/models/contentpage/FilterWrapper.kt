/*
 * Element that groups ContentPageWrapper components; it is not a wrapper itself, so it cannot nest
 * inside another FilterWrapper.
 */
package com.galvelix.deichmannapp.contentful.data.models.contentpage

data class FilterWrapper(
        val id: String,
        val title: String? = null,
        val displayedOn: List<String>,
        private val teaserText: String? = null,
        val components: List<ContentPageWrapper>
) : ContentPageElement {
    /**
     * Body property, so equals and toString ignore it.
     */
    val subtitle: String? = teaserText
}

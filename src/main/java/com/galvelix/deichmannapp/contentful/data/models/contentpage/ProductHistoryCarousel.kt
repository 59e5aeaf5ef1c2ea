/*
 * Carries only an id, optional captions and displayedOn, with no product or category source.
 */
package com.galvelix.deichmannapp.contentful.data.models.contentpage

data class ProductHistoryCarousel(
    val id: String,
    val title: String? = null,
    val subtitle: String? = null,
    val displayedOn: List<String>
) : ContentPageElement

/*
 * Immutable content page with a required mainSlot element list and an optional filterSlot, which
 * may be null.
 */
package com.galvelix.deichmannapp.contentful.data.models.contentpage

data class ContentPage(
        val id: String,
        val contentId: String? = null,
        val title: String? = null,
        val mainSlot: List<ContentPageElement>,
        val filterSlot: List<ContentPageElement>? = null
)

/*
 * Models a leaflet content page element; id, displayedOn and leafletURL must be passed, other
 * fields default to null.
 */
package com.galvelix.deichmannapp.contentful.data.models.contentpage

data class Leaflet(
        val id: String,
        val title: String? = null,
        val subtitle: String? = null,
        val displayedOn: List<String>,
        val imageData: ImageData? = null,
        val ctaText: String? = null,
        val leafletURL: String?,
) : ContentPageElement

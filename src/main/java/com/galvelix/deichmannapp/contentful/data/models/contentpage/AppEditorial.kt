/*
 * Immutable editorial element that can be placed in a content page's element lists.
 */
package com.galvelix.deichmannapp.contentful.data.models.contentpage

/**
 * Callers must pass id, imageType, linkTitle, deeplink and displayedOn; linkTitle and deeplink may
 * be null but have no default.
 */
data class AppEditorial(
        val id: String,
        val title: String? = null,
        val subtitle: String? = null,
        val sectionTitle: String? = null,
        val paragraph: String? = null,
        val imageData: ImageData? = null,
        val imageType: List<String>,
        val textColor: String? = null,
        val titleColor: String? = null,
        val backgroundColor: String? = null,
        val linkTitle: String?,
        val deeplink: String?,
        val resolveValue: String? = null,
        val resolveValueH6: String? = null,
        val displayedOn: List<String>
) : ContentPageElement

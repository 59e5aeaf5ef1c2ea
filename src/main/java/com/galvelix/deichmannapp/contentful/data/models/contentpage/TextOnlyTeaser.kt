package com.galvelix.deichmannapp.contentful.data.models.contentpage

/**
 * The TextOnlyTeaser represents a text only content element in Contentful.
 *
 * @property id The unique identifier.
 * @property title The element title text.
 * @property text The element text.
 * @property resolveValue The element text resolve value.
 * @property resolveValueH6 The element text resolve value in h6 format.
 * @property url The element url.
 */
data class TextOnlyTeaser(
    val id: String,
    val title: String?,
    val text: String?,
    val resolveValue: String?,
    val resolveValueH6: String?,
    val url: String?
) : ContentPageWrapper

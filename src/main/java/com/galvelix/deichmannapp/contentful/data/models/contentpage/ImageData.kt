/*
 * Holds the metadata of one hosted image: its URLs, size, format and transformation.
 */
package com.galvelix.deichmannapp.contentful.data.models.contentpage

data class ImageData(
    val url: String,
    val tags: List<String>?,
    val type: String,
    val width: Double,
    val format: String,
    val height: Double,
    val secureUrl: String,
    val originalUrl: String,
    val resourceType: String,
    val rawTransformation: String,
    val originalSecureUrl: String
)

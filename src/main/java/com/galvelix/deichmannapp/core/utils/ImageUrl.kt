package com.galvelix.deichmannapp.core.utils

/**
 * Wraps the url of an image.
 */
@JvmInline
value class ImageUrl(val url: String)
